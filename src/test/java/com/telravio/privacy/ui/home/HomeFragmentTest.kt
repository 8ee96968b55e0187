/*
 * Drives HomeFragment inside MainActivity under Robolectric. Fixes move the map's centre, and the
 * drawer arrow folds the bottom panel. The home and company rows read and write saved places
 * through activity results, EventBus and LocationPrefs. The map view's first child is a TextView
 * whose text reports the centre and the marker, and the tests compare it exactly.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.hkfynavigation.palm.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.home.bean.AddressBeanEvent
import com.telravio.privacy.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.dp
import java.util.Locale

class HomeFragmentTest : AppTest() {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()
    private fun home(a: MainActivity) = (a.fragments[0] as HomeFragment).mDataBinding
    private fun map(a: MainActivity) = (home(a).mapView.getChildAt(0) as TextView).text.toString()
    /**
     * Screen y of a view's top edge.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
    /**
     * Pops the next started activity and checks its class in one step.
     */
    private fun started(a: Activity, c: Class<*>) =
        shadowOf(a).nextStartedActivity.also { assertEquals(c.name, it.component?.className) }

    @Test
    fun homeShowsFixesDrawerAndAddresses() {
        grantLocation()
        val c = start()
        val a = c.get()
        val b = home(a)
        giveFix(39.9087, 116.3975)
        assertEquals("地图中心: 39.908700,116.397500\n标记:  @ 39.908700,116.397500", map(a))
        giveFix(31.2304, 121.4737)
        // A second fix moves only the centre. The marker stays at the first fix and its title
        // stays blank.
        assertEquals("地图中心: 31.230400,121.473700\n标记:  @ 39.908700,116.397500", map(a))

        // The first click folds the panel and shows the retract icon; the second unfolds it with
        // the expand icon.
        for ((expanded, icon) in listOf(false to R.drawable.icon_home_retract, true to R.drawable.icon_home_expand)) {
            b.ivSlideArrow.performClick()
            assertEquals(expanded, b.slideLayout.isExpanded())
            assertEquals(icon, shadowOf(b.ivSlideArrow.drawable).createdFromResId)
            // The move is animated, so the looper runs until the locate button ends 20dp above the
            // panel.
            idleUntil { top(b.btnLocate) + b.btnLocate.height == top(b.slideLayout) - 20.dp }
        }

        val panel = b.contentContainer
        panel.tvHome.performClick()
        val ask = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(LocationSearchActivity::class.java.name, ask.component?.className)
        val place = AddressBean("天安门", "东城区", 39.9, 116.39, "p1")
        // The reply echoes the request's TYPE_SET_TYPE, which tells the fragment which saved place
        // the result fills.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK,
            Intent().putExtra("TYPE_SET_TYPE", ask.getIntExtra("TYPE_SET_TYPE", -1)).putExtra("TYPE_RESULT_DATA", place))
        assertEquals("家：天安门", panel.tvHome.text.toString())

        (panel.tvHome.parent as ViewGroup).getChildAt(1).performClick()
        val nav = started(a, NavDestinationActivity::class.java)
        assertEquals(LatLng(39.9, 116.39), nav.getParcelableExtra<LatLng>(NavDestinationActivity.getLatLngKey()))
        assertEquals(listOf("东城区", "天安门", "p1"), listOf(NavDestinationActivity.getAddressKey(),
            NavDestinationActivity.getTitleKey(), NavDestinationActivity.getPoiIdKey()).map { nav.getStringExtra(it) })

        b.searchBar.performClick()
        started(a, SearchActivity::class.java)

        panel.tvSetting.performClick()
        val setting = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(LocationSettingActivity::class.java.name, setting.component?.className)
        LocationPrefs.setCompanyAddressJson(Gson().toJson(AddressBean("公司甲")))
        // The page is cancelled, yet the company row reloads from LocationPrefs, which was written
        // while the page was open.
        shadowOf(a).receiveResult(setting, Activity.RESULT_CANCELED, null)
        assertEquals("公司：公司甲", panel.tvCompany.text.toString())

        // An AddressBeanEvent of type 1 updates the company row directly.
        EventBus.getDefault().post(AddressBeanEvent(1, "公司乙", null, null, null, null))
        assertEquals("公司：公司乙", panel.tvCompany.text.toString())

        c.pause().stop().destroy()
        val again = home(start().get()).contentContainer
        // After a restart the company row shows 公司甲 again, so the event's 公司乙 changed only the
        // view and not the saved preference.
        assertEquals(listOf("家：天安门", "公司：公司甲"), listOf(again.tvHome.text.toString(), again.tvCompany.text.toString()))
    }

    @Test
    fun noPermissionNoLocationUntilLocateGrantsIt() {
        val a = start().get()
        giveFix(39.9087, 116.3975)
        // Without permission the fix is dropped, and LocationService keeps no position.
        assertEquals("地图中心: 未定位", map(a))
        assertEquals(null, LocationService.getInstance().getLastLatLng())

        // The geocoder exists once the fragment has requested location. Its answers are set before
        // locating.
        shadowOf(LocationService.getInstance().geocoder)
            .setFromLocation(listOf(Address(Locale.CHINA).apply { featureName = "天安门" }))
        grantLocation()
        // Locate, now with permission, restarts GPS and replays the earlier simulated fix as the
        // last known one, this time with a name.
        home(a).btnLocate.performClick()
        idle()
        assertEquals("地图中心: 39.908700,116.397500\n标记: 天安门 @ 39.908700,116.397500", map(a))
        giveFix(31.2304, 121.4737)
        assertEquals("地图中心: 31.230400,121.473700\n标记: 天安门 @ 39.908700,116.397500", map(a))
    }
}
