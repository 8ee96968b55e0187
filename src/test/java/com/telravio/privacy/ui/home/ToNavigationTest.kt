/*
 * Drives the 出发 and 导航 tabs of MainActivity under Robolectric, asserting on views, toasts, started
 * intents and stored preferences. Each test builds a fresh MainActivity through tab(), which
 * stores it in main so that pick() and started() can read the intents it launched; tab() therefore
 * has to run before either helper. pick() plays the search page end to end: it takes the pending
 * request, builds a LocationSearchActivity from that same intent, taps the first result and hands
 * the result back to main. started() pops the next plain start and checks its class, and
 * routeMode() reads the travel mode from a route start.
 */
package com.telravio.privacy.ui.home

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.navi.AmapRouteActivity
import com.hkfynavigation.palm.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.view.ShapeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.LocationPrefs
import unnamed.LocationService
import unnamed.parse
import java.util.Locale

/** 出发 (ToFragment, tab 1) and 导航 (NavigationFragment, tab 2) driven through MainActivity. */
class ToNavigationTest : AppTest() {
    /**
     * Set by tab(); every helper that reads started activities goes through this instance, so
     * calling them before tab() throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Builds a new activity on every call, so calling it a second time in one test shows whether
     * state survived a fresh start, as the saved third slot does in the first test.
     */
    private fun tab(i: Int): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(i)
        // Idles after switching, so the tab's view is read only after pending work has run.
        idle()
        return main.fragments[i].requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Idles after every tap, so the intents, toasts and view updates the click causes are in place
     * before the next assertion.
     */
    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    /** The GPS fix lands in [city] (Geocoder's locality). */
    private fun fixIn(city: String) {
        // The shadowed geocoder answers any reverse lookup with this one address, so whatever
        // coordinates giveFix reports, the locality the app sees is city; the street and feature
        // strings only fill the other address fields.
        shadowOf(LocationService.getInstance().geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply {
            locality = city; setAddressLine(0, "${city}长安街"); featureName = "路口"
        }))
        giveFix(39.9087, 116.3975)
    }

    /** Answers the place search the app just opened with [type]: the user searches [keyword] and taps the first row. */
    private fun pick(type: Int, keyword: String) {
        // Taking the request removes it from the shadow's queue, so each pick consumes exactly one
        // startActivityForResult made by main.
        val req = shadowOf(main).nextStartedActivityForResult
        assertEquals(LocationSearchActivity::class.java.name, req.intent.component!!.className)
        // -1 is only the fallback for a missing extra, so a request without TYPE_SET_TYPE fails
        // here instead of passing as code 0.
        assertEquals(type, req.intent.getIntExtra("TYPE_SET_TYPE", -1))
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, req.intent).setup().get()
        search.findViewById<EditText>(R.id.etKeyword).setText(keyword)
        search.findViewById<View>(R.id.btnSearch).performClick()
        val rows = search.findViewById<RecyclerView>(R.id.rvResult)
        // Results arrive after the search click, so the first row is tapped only once the list has
        // at least one child.
        idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        // Replays the result on main with the original request intent plus the result code and
        // data the search page set when its row was tapped.
        shadowOf(main).receiveResult(req.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
    }

    /**
     * nextStartedActivity also removes the intent, so consecutive calls walk through the launches
     * in order; if nothing was started, reading component throws.
     */
    private fun started(cls: Class<*>): Intent {
        val i = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return i
    }

    private fun routeMode() = started(AmapRouteActivity::class.java).getStringExtra(AmapRouteActivity.EXTRA_MODE)

    @Test
    fun toTabWeatherQuickSlotsAndRoute() {
        grantLocation(); startServer()
        var v = tab(1)
        fixIn("北京市")
        // The weather shows up only after the position arrives, so the test waits for the
        // temperature before checking the other fields; llWeather1 shown with llWeather2 gone is
        // the located layout, the reverse of the no-position test.
        idleUntil { v.text(R.id.tvTemperature) == "26" }
        assertEquals("晴", v.text(R.id.tvWeatherInfo))
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.llWeather1).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.llWeather2).visibility)

        // With no destination chosen, starting navigation only toasts and launches nothing.
        v.tap(R.id.btnStartNavi)
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast())

        // The first tap on the empty third slot asks for a place with type code 4; once the slot
        // is filled, the same tap opens the destination page instead of searching again.
        v.tap(R.id.tvAddressSet3)
        pick(4, "故宫")
        assertEquals("去这里", v.text(R.id.tvAddressSet3))
        assertEquals("故宫博物院", v.text(R.id.tvAddressName3))
        v.tap(R.id.tvAddressSet3)
        assertEquals("故宫博物院", started(NavDestinationActivity::class.java).getStringExtra(NavDestinationActivity.getTitleKey()))

        // Ride mode is chosen before the destination, and the route started right after the pick
        // carries RIDE, so the selected mode is what reaches the route.
        v.tap(R.id.llNaviRide)
        v.tap(R.id.tvDestination)
        pick(3, "北京南站")
        assertEquals("北京市丰台区永外大街车站路12号", v.text(R.id.tvDestination))
        val route = started(AmapRouteActivity::class.java)
        assertEquals("RIDE", route.getStringExtra(AmapRouteActivity.EXTRA_MODE))
        assertTrue(route.getStringExtra(AmapRouteActivity.EXTRA_END)!!.startsWith("北京南站"))
        // A second tap on start, with the destination still set, opens another route in the same
        // mode.
        v.tap(R.id.btnStartNavi)
        assertEquals("RIDE", routeMode())
        v.tap(R.id.llSearch)
        assertEquals("1", started(SearchActivity::class.java).getStringExtra("comeFrom"))

        // A rebuilt MainActivity still shows the third slot filled, so the pick was stored and not
        // only kept in the view.
        v = tab(1)
        assertEquals("去这里", v.text(R.id.tvAddressSet3))
        assertEquals("故宫博物院", v.text(R.id.tvAddressName3))
    }

    @Test
    fun toSlotsSendTheirTypeCodesAndModesReachTheRoute() {
        grantLocation()
        val v = tab(1)
        // Getters aligned by index with the slot list below: slot i must write into saved[i].
        val saved = listOf(LocationPrefs::getHomeAddressJson, LocationPrefs::getCompanyAddressJson,
            LocationPrefs::getFavoriteAddress1Json, LocationPrefs::getFavoriteAddress2Json)
        // Each slot is paired with the type code it must send; the codes are 0, 1, 4 and 5, not
        // consecutive.
        listOf(R.id.tvAddressSet1 to 0, R.id.tvAddressSet2 to 1, R.id.tvAddressSet3 to 4, R.id.tvAddressSet4 to 5)
            .forEachIndexed { i, (slot, code) ->
                v.tap(slot)
                val req = shadowOf(main).nextStartedActivityForResult
                assertEquals(code, req.intent.getIntExtra("TYPE_SET_TYPE", -1))
                // The result is fed straight back without the search page, naming the AddressBean
                // 地0 to 地3 so each stored JSON can be matched to its own slot.
                shadowOf(main).receiveResult(req.intent, Activity.RESULT_OK, Intent().putExtra("TYPE_SET_TYPE", code)
                    .putExtra("TYPE_RESULT_DATA", AddressBean("地$i")))
                idle()
                assertTrue(saved[i]().contains("地$i"))
                assertEquals("去这里", v.text(slot))
                // a filled slot keeps its own orange look while the slots after it are still empty
                assertEquals(parse("#FF6E40"), v.findViewById<ShapeTextView>(slot).shapeBuilder!!.build().colors!![0])
            }
        // The position is set once; each pass then picks a mode, answers the destination request
        // with code 3 and expects a route in that mode, DRIVER being the drive mode's string.
        giveFix(39.9, 116.4)
        for ((mode, name) in listOf(R.id.llNaviWalk to "WALK", R.id.llNaviDrive to "DRIVER", R.id.llNaviRide to "RIDE")) {
            v.tap(mode)
            v.tap(R.id.tvDestination)
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("TYPE_SET_TYPE", 3).putExtra("TYPE_RESULT_DATA", AddressBean("终点", "终点路")))
            idle()
            assertEquals(name, routeMode())
        }
    }

    @Test
    fun toWithoutFixShowsRetryPanelThatLocatesAgain() {
        grantLocation()
        val v = tab(1)
        // No position has been given in this test, so llWeather2 shows and llWeather1 is hidden.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.llWeather2).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.llWeather1).visibility)
        // Only a last-known GPS location is set; tapping llWeather2 has to locate again from it
        // and switch to llWeather1.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4 })
        v.tap(R.id.llWeather2)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.llWeather1).visibility)
    }

    @Test
    fun toWeatherOfUnknownCityToastsTheError() {
        grantLocation(); startServer()
        tab(1)
        fixIn("火星")
        // Waits for any toast, then requires its exact text to name the city the geocoder
        // returned.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("暂无该城市的天气：火星", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun navigationTabHomeRewardModeEditDelete() {
        grantLocation(); startServer()
        val v = tab(2)
        val p = v.findViewById<View>(R.id.p)
        // Before a home address is picked the test expects p disabled and j at alpha 0.4; after
        // the pick below both change.
        assertFalse(p.isEnabled)
        assertEquals(0.4f, v.findViewById<View>(R.id.j).alpha)

        v.tap(R.id.s)
        // Code 0 is the same type code the 出发 test sends for its first slot.
        pick(0, "天安门")
        assertEquals("北京市东城区东长安街", v.text(R.id.u))
        assertTrue(p.isEnabled)
        assertEquals(1f, v.findViewById<View>(R.id.j).alpha)

        v.tap(R.id.l)
        v.tap(R.id.p)
        val dest = started(NavDestinationActivity::class.java)
        assertEquals("天安门广场", dest.getStringExtra(NavDestinationActivity.getTitleKey()))
        // Building the destination page from the started intent lets the test follow the chain one
        // step further; RIDE there follows the l tap made before p.
        val page = Robolectric.buildActivity(NavDestinationActivity::class.java, dest).setup().get()
        page.findViewById<View>(R.id.a).performClick()
        idle()
        val route = shadowOf(page).nextStartedActivity
        assertEquals("RIDE", route.getStringExtra(AmapRouteActivity.EXTRA_MODE))

        // Tapping n with no company address stored leaves p disabled, whereas the next test, with
        // a company address seeded, expects p enabled after the same tap.
        v.tap(R.id.n)
        assertFalse(p.isEnabled)

        v.tap(R.id.s)
        // Once filled, tapping s shows a dialog instead of a search; its edit action requests type
        // code 0 again, and its delete action resets the label and empties the stored JSON.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvEdit).performClick()
        assertEquals(0, shadowOf(main).nextStartedActivityForResult.intent.getIntExtra("TYPE_SET_TYPE", -1))
        v.tap(R.id.s)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("添加家庭地址", v.text(R.id.u))
        assertEquals("", LocationPrefs.getHomeAddressJson())
    }

    @Test
    fun navigationPFollowsTypeAndAddressAndModesAreStored() {
        grantLocation()
        // Seeded before the activity is built, so the tab starts with one saved entry.
        LocationPrefs.setCompanyAddressJson("{\"addressName\":\"公司\",\"addressDetail\":\"公司路\"}")
        val v = tab(2)
        val p = v.findViewById<View>(R.id.p)
        assertFalse(p.isEnabled)
        v.tap(R.id.n)
        assertTrue(p.isEnabled)
        v.tap(R.id.o)
        assertFalse(p.isEnabled)
        v.tap(R.id.n)
        v.tap(R.id.r)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        assertEquals("添加公司地址", v.text(R.id.t))
        assertEquals("", LocationPrefs.getCompanyAddressJson())
        assertFalse(p.isEnabled)
        // Each mode view stores its index in LocationPrefs at once: m gives 1, k gives 0, l gives
        // 2, whatever the tapping order.
        for ((mode, code) in listOf(R.id.m to 1, R.id.k to 0, R.id.l to 2)) {
            v.tap(mode)
            assertEquals(code, LocationPrefs.getNavigationType())
        }
    }
}
