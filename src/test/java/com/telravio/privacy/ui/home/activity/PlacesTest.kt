/*
 * Tests the place search page, the four-slot place settings page, the hand-off from search to the
 * destination page, the destination page itself and the distance formatter, building each activity
 * directly with Robolectric. open() points any intent at the requested class before building, so
 * intents captured from one activity can be replayed into the next. search() types a keyword, taps
 * search and optionally waits on the row count; pick() chains it with the result round trip for
 * whatever search page a caller just requested. VideoClosedEarly replaces the reward video call so
 * that the ad path closes without paying out.
 */
package com.telravio.privacy.ui.home.activity

import adstub.AdService
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapRouteActivity
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.palm.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.home.bean.AddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import unnamed.DistanceFormatter
import unnamed.LocationPrefs
import unnamed.LocationService

/** Jobs 9-12: place search, the four saved places and the destination page. */
class PlacesTest : AppTest() {
    /**
     * setClass rewrites the given intent's component in place and returns it; the default Intent()
     * opens an activity with no extras.
     */
    private fun <T : Activity> open(c: Class<T>, i: Intent = Intent()) = Robolectric.buildActivity(c, i.setClass(app, c)).setup().get()

    /** Types [keyword] on a search page, taps 搜索 and waits (if [done] is given) until the row count meets it. */
    private fun search(a: Activity, keyword: String, done: ((Int) -> Boolean)? = null): RecyclerView {
        // Called before every search, repeated searches in one test included.
        startServer()
        a.findViewById<TextView>(R.id.etKeyword).text = keyword
        a.findViewById<View>(R.id.btnSearch).performClick()
        val rv = a.findViewById<RecyclerView>(R.id.rvResult)
        // Without done it returns at once, which the blank-keyword case needs: no rows load, only
        // a toast appears.
        if (done != null) idleUntil { done(rv.childCount) }
        return rv
    }

    /**
     * Reads tvName from the laid-out children, not from the adapter's item count.
     */
    private fun names(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    /** Answers the search page [caller] started by picking row [row] for [keyword]; returns the intent it started. */
    private fun pick(caller: Activity, keyword: String, row: Int = 0): Intent {
        val asked = shadowOf(caller).nextStartedActivityForResult.intent
        val s = open(LocationSearchActivity::class.java, asked)
        // Waits for more than row children, so getChildAt(row) exists before it is clicked.
        search(s, keyword) { it > row }.getChildAt(row).performClick()
        shadowOf(caller).receiveResult(asked, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        idle()
        // Returning the request lets callers read the type code they sent.
        return asked
    }

    /**
     * comeFrom may be null, which the ad test uses for a page that was not opened with comeFrom 1.
     */
    private fun dest(comeFrom: String?) = Intent().putExtra(NavDestinationActivity.getLatLngKey(), LatLng(23.106414, 113.324553))
        .putExtra(NavDestinationActivity.getTitleKey(), "广州塔").putExtra(NavDestinationActivity.getComeFromKey(), comeFrom)

    private fun fix(lat: Double, lng: Double) {
        grantLocation()
        LocationService.getInstance().startLocation()
        giveFix(lat, lng)
    }

    @Test
    fun locationSearchReturnsThePickedPlaceAndItsTag() {
        // Type code 4 goes in and has to come back unchanged beside the chosen AddressBean.
        val a = open(LocationSearchActivity::class.java, Intent().putExtra("TYPE_SET_TYPE", 4))
        val rv = search(a, "步行街") { it > 0 }
        assertEquals(listOf("南京路步行街", "北京路步行街", "华强北步行街"), names(rv))
        // The second row is picked, so the result cannot be simply the first match.
        rv.getChildAt(1).performClick()
        val back = shadowOf(a).resultIntent
        assertEquals(Activity.RESULT_OK to 4, shadowOf(a).resultCode to back.getIntExtra("TYPE_SET_TYPE", 0))
        assertEquals(AddressBean("北京路步行街", "广州市越秀区北京路", 23.125291, 113.269326, "G0004"),
            back.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun emptyKeywordAsksForOneAndNoMatchListsNothing() {
        val a = open(LocationSearchActivity::class.java)
        val rv = search(a, "西湖") { it > 0 }
        // A blank keyword is refused with a toast, and the two rows from the earlier search stay.
        search(a, " ")
        assertEquals("请输入搜索关键字" to 2, ShadowToast.getTextOfLatestToast() to rv.childCount)
        // A keyword with no match has to empty the list; done waits for zero rows.
        search(a, "火星") { it == 0 }
    }

    @Test
    fun locationSettingFillsFourSlotsAndKeepsThem() {
        val a = open(LocationSettingActivity::class.java)
        val b = a.mDataBinding
        // Each bound view is tapped and answered with its keyword; the type codes of the requests,
        // in tap order, must be 0, 1, 4 and 5.
        val tags = listOf(b.j to "外滩", b.i to "世界之窗", b.c to "灵隐寺", b.d to "春熙路").map { (v, k) ->
            v.performClick()
            pick(a, k).getIntExtra("TYPE_SET_TYPE", -1)
        }
        assertEquals(listOf(0, 1, 4, 5), tags)
        val shown = listOf("修改", "上海市黄浦区中山东一路", "修改", "深圳市南山区深南大道9037号", "灵隐寺", "春熙路")
        // The same texts are checked on this activity and on a newly opened one, so the picks were
        // stored and reloaded.
        for (s in listOf(a, open(LocationSettingActivity::class.java))) with(s.mDataBinding) {
            assertEquals(shown, listOf(j, l, i, k, e, f).map { it.text.toString() })
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(c.visibility, g.visibility))
        }
        b.l.performClick()
        assertEquals("外滩", shadowOf(a).nextStartedActivity.getStringExtra(NavDestinationActivity.getTitleKey()))
    }

    @Test
    fun searchOpensTheDestinationPageWithComeFrom() {
        val a = open(SearchActivity::class.java, Intent().putExtra("comeFrom", "1"))
        search(a, "广州塔") { it > 0 }.getChildAt(0).performClick()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, i.component!!.className)
        // Four string extras and the LatLng's text form are compared as one list.
        assertEquals(listOf("广州塔", "广州市海珠区阅江西路222号", "G0001", "1", "23.106414,113.324553"),
            listOf(NavDestinationActivity.getTitleKey(), NavDestinationActivity.getAddressKey(), NavDestinationActivity.getPoiIdKey(),
                NavDestinationActivity.getComeFromKey()).map { i.getStringExtra(it) } + i.getParcelableExtra<LatLng>(NavDestinationActivity.getLatLngKey()).toString())
    }

    @Test
    fun destinationShowsDistanceAndOpensTheRouteInTheStoredMode() {
        // Same longitude as the destination and 0.106414 degrees of latitude south of it; at about
        // 111 km per degree that is roughly 11.8 km, the distance the page must show.
        fix(23.0, 113.324553)
        // Stored mode 1 leads to WALK in the route below; in the ad test, where none is saved, the
        // route opens as DRIVER.
        LocationPrefs.saveTravelMode(1)
        val a = open(NavDestinationActivity::class.java, dest("1"))
        val map = a.mDataBinding.d.getChildAt(0) as TextView
        assertEquals("据您11.8公里" to View.VISIBLE, a.mDataBinding.g.text.toString() to a.mDataBinding.b.visibility)
        assertEquals("地图中心: 23.000000,113.324553\n标记:  @ 23.000000,113.324553", map.text.toString())
        a.mDataBinding.a.performClick()
        idle()
        // The route intent is built into its activity so the summary it shows can be read.
        val route = open(AmapRouteActivity::class.java, shadowOf(a).nextStartedActivity)
        assertEquals("起点: 我的位置\n终点: 广州塔 (23.106414,113.324553)\n方式: WALK",
            ((route.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as TextView).text.toString())
    }

    /**
     * The shadow replaces AdService.playRewardVideo, and instrumentedPackages lets Robolectric
     * shadow classes in adstub.
     */
    @Test
    @Config(shadows = [VideoClosedEarly::class], instrumentedPackages = ["adstub"])
    fun onlyComeFrom1ShowsTheAdIconAndWaitsForTheReward() {
        fix(23.106414, 113.324553)
        // With comeFrom null the test expects g and b hidden and a's click to start a route at
        // once; with 1 the click waits for the reward, which the shadow never gives, so nothing
        // starts.
        val other = open(NavDestinationActivity::class.java, dest(null))
        assertEquals(View.GONE to View.GONE, other.mDataBinding.g.visibility to other.mDataBinding.b.visibility)
        other.mDataBinding.a.performClick()
        idle()
        assertEquals("DRIVER", shadowOf(other).nextStartedActivity.getStringExtra(AmapRouteActivity.EXTRA_MODE))
        val one = open(NavDestinationActivity::class.java, dest("1"))
        assertEquals(View.VISIBLE, one.mDataBinding.b.visibility)
        one.mDataBinding.a.performClick()
        idle()
        assertNull(shadowOf(one).nextStartedActivity)
        // Turning isShowAdIcon off hides b even when comeFrom is 1.
        ProjectConfig.config.isShowAdIcon = false
        assertEquals(View.GONE, open(NavDestinationActivity::class.java, dest("1")).mDataBinding.b.visibility)
    }

    /**
     * 999 stays in metres; from 1000 it switches to kilometres with one decimal, so 12345 becomes
     * 12.3.
     */
    @Test
    fun formatterSwitchesToKilometresAt1000() =
        assertEquals(listOf("999米", "1.0公里", "12.3公里"), listOf(999f, 1000f, 12345f).map { DistanceFormatter.format(it) })
}

/** A reward video closed before it pays out. */
@Implements(AdService::class)
class VideoClosedEarly {
    /**
     * Runs only onClose and never onReward, so code waiting for the reward never proceeds.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun playRewardVideo(a: Activity, onReward: Runnable, onClose: Runnable) = onClose.run()
    }
}
