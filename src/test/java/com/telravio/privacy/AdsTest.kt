/*
 * Robolectric tests of ad placement. They drive MainActivity, FrontActivity and list pages, and
 * read the TextViews that ads leave in their containers. They flip ProjectConfig or post EventBus
 * events to check that the ads follow.
 */
package com.telravio.privacy

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cssq.base.config.ProjectConfig
import com.hkfynavigation.palm.R
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.NavigationFragment
import com.telravio.privacy.ui.light.LightActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.splash.FrontActivity
import com.telravio.privacy.ui.travel.TravelDetailsActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ads through the ad stand-in: hot-launch splash, feed, the ad row of lists. */
class AdsTest : AppTest() {
    /**
     * Every child is taken to be a TextView; the cast fails otherwise.
     */
    private fun texts(g: ViewGroup) = (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() }

    /**
     * Advances the main looper's clock, so timers and delayed posts due within that span run.
     */
    private fun passSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Back from the background (not at first start) shows the splash; the bar steps by 5 a second, Back is ignored, it closes itself. */
    @Test
    fun hotLaunchShowsSplash() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A cold start opens no splash.
        assertNull(shadowOf(main.get()).nextStartedActivity)
        // Stopping and starting the activity again is the hot launch that must open FrontActivity.
        main.pause().stop().start().resume()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(FrontActivity::class.java.name, intent.component!!.className)
        val front = Robolectric.buildActivity(FrontActivity::class.java, intent).setup()
        front.get().mDataBinding.run {
            assertEquals(listOf("开屏广告"), texts(splashAdContainer))
            assertEquals(5, includeProgress.progressBar.progress)
            passSeconds(1)
            assertEquals(10, includeProgress.progressBar.progress)
            @Suppress("DEPRECATION") front.get().onBackPressed()
            assertFalse(front.get().isFinishing)
            passSeconds(2)
            // Three seconds after setup in all, the page has finished by itself.
            assertTrue(front.get().isFinishing)
            front.destroy()
            // Destroying the page must empty the ad container.
            assertEquals(0, splashAdContainer.childCount)
        }
    }

    /** 我的 and 导航 show the feed; RemoveAdStartFeed hides it (no feed anywhere then), AddAdStartFeed brings it back. */
    @Test
    fun feedFollowsEvents() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 4 holds MineFragment and tab 2 holds NavigationFragment. The elvis picks whichever
        // binding matches.
        for (tab in listOf(4, 2)) {
            main.selectTab(tab)
            val a = (main.fragments[tab] as? MineFragment)?.mDataBinding?.a
                ?: (main.fragments[tab] as NavigationFragment).mDataBinding.a
            assertTrue(a.isShown)
            assertEquals(listOf("广告"), texts(a))
            // Removal goes through the event bus. It must also set ProjectConfig.removeAdFeed, and
            // a page opened while the flag is set shows no feed.
            EventBus.getDefault().post(RemoveAdStartFeed())
            assertFalse(a.isShown)
            assertTrue(ProjectConfig.removeAdFeed)
            val page = Robolectric.buildActivity(TravelDetailsActivity::class.java).setup().get()
            assertEquals(0, page.mDataBinding.a.childCount)
            // Adding the feed back restores both the flag and the same ad text in the same
            // container.
            EventBus.getDefault().post(AddAdStartFeed())
            assertTrue(a.isShown)
            assertFalse(ProjectConfig.removeAdFeed)
            assertEquals(listOf("广告"), texts(a))
        }
    }

    /** A list's ad row shows the feed, and is cleared when isBlackAd. */
    @Test
    fun adRowClearedWhenBlackAd() {
        // Both values of isBlackAd are tried, each on a fresh LightActivity.
        for (black in listOf(false, true)) {
            ProjectConfig.config.isBlackAd = black
            val list = Robolectric.buildActivity(LightActivity::class.java).setup().get().mDataBinding.c
            // The list fills asynchronously, so the looper runs until a first row exists.
            idleUntil { list.childCount > 0 }
            val row = list.getChildAt(0).findViewById<LinearLayout>(R.id.ll_ad_content)
            assertEquals(if (black) emptyList() else listOf("广告"), texts(row))
        }
    }
}
