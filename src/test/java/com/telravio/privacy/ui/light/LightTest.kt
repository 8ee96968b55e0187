/*
 * Checks the list of lit places: entries added through the page's search round trip or straight
 * through LightRepository appear under a leading ad row, newest first, and the count on the 我的 tab
 * follows them. rows() idles and then reduces each list child to its first text, giving an empty
 * string for a row with no text, so lists compare as plain strings. The class runs on a screen
 * qualified as 1000dp high.
 */
package com.telravio.privacy.ui.light

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LightRepository

/** Issue 9: lit places are stored, listed under the ad row and counted on 我的. */
@Config(qualifiers = "h1000dp")
class LightTest : AppTest() {

    /**
     * Builds a fresh MainActivity on each call, so a second call shows whether the count is
     * reloaded.
     */
    private fun mine(): Pair<MainActivity, MineFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        return main to main.fragments[4] as MineFragment
    }

    /**
     * Walks the view tree depth first, collecting every TextView's text in view order; other leaf
     * views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> v.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /** Each row of the list: the first text it shows ("" for an empty ad row). */
    private fun rows(page: LightActivity): List<String> {
        idle()
        return page.mDataBinding.c.children.map { texts(it).firstOrNull() ?: "" }.toList()
    }

    private fun open(): LightActivity = Robolectric.buildActivity(LightActivity::class.java).setup().get()

    @Test
    fun lightingTwoPlacesListsThemNewestFirstAndCountsThem() {
        val (main, mine) = mine()
        assertEquals("0", mine.mDataBinding.l.text.toString())
        mine.mDataBinding.j.performClick()
        // The page is built from the intent the tap started, so it receives whatever extras the 我的
        // tab set.
        val page = Robolectric.buildActivity(LightActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil { rows(page).isNotEmpty() }
        assertEquals(listOf("广告"), rows(page))
        // One pick at a time, as through the search page: each reload runs on its own IO thread.
        for ((i, name) in listOf("天安门", "故宫").withIndex()) {
            page.mDataBinding.d.performClick()
            val ask = shadowOf(page).nextStartedActivityForResult
            assertEquals(LocationSearchActivity::class.java.name, ask.intent.component?.className)
            shadowOf(page).receiveResult(ask.intent, Activity.RESULT_OK,
                Intent().putExtra("TYPE_RESULT_DATA", AddressBean(name, "北京$name", 39.9, 116.4)))
            // i + 2 counts the ad row plus the picks so far.
            idleUntil { rows(page).size == i + 2 }
        }
        assertEquals(listOf("广告", "故宫", "天安门"), rows(page))
        // Child 1 is the first place row; its second text is the address given in the AddressBean.
        assertEquals("北京故宫", texts(page.mDataBinding.c.getChildAt(1))[1])
        assertEquals("2", mine.mDataBinding.l.text.toString())
        assertEquals("2", mine().second.mDataBinding.l.text.toString())
    }

    @Test
    fun listIsOrderedByTimeLitNotByInsertion() {
        // The newer time goes in first, so the order checked below comes from the times 2000 and
        // 1000, not from insertion.
        LightRepository.insertLight("新", "", 0.0, 0.0, 2000)
        LightRepository.insertLight("旧", "", 0.0, 0.0, 1000)
        val page = open()
        idleUntil { rows(page).size == 3 }
        assertEquals(listOf("广告", "新", "旧"), rows(page))
    }

    @Test
    fun blackAdLeavesTheAdRowEmpty() {
        // With isBlackAd set, the ad row is still present but shows no text.
        ProjectConfig.config.isBlackAd = true
        val page = open()
        idleUntil { rows(page).isNotEmpty() }
        assertEquals(listOf(""), rows(page))
    }
}
