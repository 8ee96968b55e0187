/*
 * Checks MainActivity's five tabs and the generated data binding mapper. The first test clicks the
 * tabs last to first and requires only the clicked tab's fragment to be visible and its label
 * selected, with that fragment's view inside flContainer. The mapper tests read the private layout
 * lookup table through reflection, inflate every layout in it to check the binding class name, and
 * probe getDataBinder with a mismatched tag, a missing tag and a layout for which it returns null.
 */
package com.telravio.privacy.ui.main

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hkfynavigation.palm.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.DataBinderMapperImpl
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.home.NavigationFragment
import com.telravio.privacy.ui.home.ToFragment
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.travel.TravelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric

class StartTest : AppTest() {

    @Test
    fun mainActivityShowsEachTabsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val expected = listOf(HomeFragment::class, ToFragment::class, NavigationFragment::class, TravelFragment::class, MineFragment::class)
        assertEquals(expected, activity.fragments.map { it::class })
        val tabs = activity.mDataBinding.llTabs.children.toList()
        assertEquals(listOf("首页", "出发", "导航", "出行", "我的"), tabs.map { (it as android.widget.TextView).text.toString() })
        for (i in expected.indices.reversed()) {
            tabs[i].performClick()
            activity.fragments.forEachIndexed { j, f ->
                assertEquals(i == j, f.isVisible)
                assertEquals(i == j, tabs[j].isSelected)
            }
            assertEquals(activity.fragments[i].requireView().parent, activity.mDataBinding.flContainer)
        }
    }

    @Test
    fun everyMapperLayoutBindsToItsOwnImpl() {
        // sKeys is a private static map from tag to layout id; get(null) works because the field
        // is static.
        val keys = Class.forName("com.telravio.privacy.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        // Any layout added to or removed from the table changes this count of 43.
        assertEquals(43, keys.size)
        val inflater = LayoutInflater.from(app)
        for ((tag, layoutId) in keys) {
            // For the tag layout/activity_main_0 this gives activity_main, then ActivityMain, so
            // the expected class is com.telravio.privacy.databinding.ActivityMainBindingImpl.
            val name = (tag as String).removePrefix("layout/").removeSuffix("_0")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId as Int, FrameLayout(app), false)
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals("com.telravio.privacy.databinding.${camel}BindingImpl", binding.javaClass.name)
            // getBinding on the root has to return the same instance, so inflation tied the
            // binding to its root.
            assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun wrongOrMissingRootTagThrows() {
        val mapper = DataBinderMapperImpl()
        val view = FrameLayout(app).apply { tag = "layout/activity_main_0" }
        // A tag for another layout throws IllegalArgumentException naming both the requested
        // layout and the tag received.
        val e = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_about) }
        assertEquals("The tag for activity_about is invalid. Received: layout/activity_main_0", e.message)
        // A view with no tag throws too, checked here only as RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(app), R.layout.activity_about) }
        // For item_ad the same mismatched tag yields null instead of an exception.
        assertEquals(null, mapper.getDataBinder(null, view, R.layout.item_ad))
    }
}
