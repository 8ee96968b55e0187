package com.telravio.privacy.ui.travel

import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.NavigationTipsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 出行 tab: the four topics, the dial buttons and the navigation tips page. */
class TravelTest : AppTest() {
    private fun tab(): TravelFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        return main.fragments[3] as TravelFragment
    }

    private fun opened(f: TravelFragment) = shadowOf(f.requireActivity()).nextStartedActivity

    /** Each row opens its topic by travelType: own title and text (急救电话: the dial buttons), the feed; back closes. */
    @Test
    fun rowsOpenTheirTopics() {
        val f = tab()
        val rows = f.mDataBinding.run { listOf(tvCarCare, tvTrafficRules, tvFirstAidPhone, tvFirstAidKnowledge) }
        val bodies = listOf("汽车养护对于", "一、道路通行原则", null, "一、心肺复苏")
        rows.forEachIndexed { type, row ->
            row.performClick()
            val intent = opened(f)
            assertEquals(type, intent.getIntExtra("travelType", -1))
            val page = Robolectric.buildActivity(TravelDetailsActivity::class.java, intent).setup().get()
            page.mDataBinding.run {
                assertEquals(row.text, j.g.text)
                assertEquals(type == 2, c.isShown)
                assertEquals(type != 2, b.isShown)
                bodies[type]?.let { assertTrue(l.text.contains(row.text)); assertTrue(k.text.startsWith(it)) }
                assertEquals("广告", (a.getChildAt(0) as TextView).text)
                j.b.performClick()
            }
            assertTrue(page.isFinishing)
        }
    }

    /** Each dial button shows its number and opens the dialer with it; with no dialer it toasts. */
    @Test
    fun dialButtonsDialTheirNumbers() {
        val intent = Intent(app, TravelDetailsActivity::class.java).putExtra("travelType", 2)
        val page = Robolectric.buildActivity(TravelDetailsActivity::class.java, intent).setup().get()
        val buttons = page.mDataBinding.run { listOf(d, e, f, g, h, i) }
        buttons.zip(listOf("120", "999", "110", "122", "12395", "12119")).forEach { (button, number) ->
            assertTrue(button.isShown && button.text.startsWith(number))
            button.performClick()
            val dial = shadowOf(page).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:$number", dial.dataString)
        }
        shadowOf(app).checkActivities(true) // a phone with no dialer: the tap tells so and the page stays
        page.mDataBinding.d.performClick()
        assertEquals("未找到拨号应用", ShadowToast.getTextOfLatestToast())
    }

    /** The tips row opens the tips page: title, the text in bold; back closes. */
    @Test
    fun tipsRowOpensTips() {
        val f = tab()
        f.mDataBinding.tvNavTips.performClick()
        val page = Robolectric.buildActivity(NavigationTipsActivity::class.java, opened(f)).setup().get()
        page.mDataBinding.run {
            assertEquals("卫星导航主要原理", a.g.text)
            val text = b.text as Spanned
            assertTrue(text.startsWith("卫星导航按测量") && text.endsWith("测量精度。"))
            val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
            assertEquals(Typeface.BOLD, bold.style)
            assertEquals(0 to text.length, text.getSpanStart(bold) to text.getSpanEnd(bold))
            a.b.performClick()
        }
        assertTrue(page.isFinishing)
    }
}
