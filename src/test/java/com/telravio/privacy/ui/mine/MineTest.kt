/*
 * Drives the 我的 tab's rows and the pages they open. mine() rebuilds MainActivity and keeps it in
 * main, whose started intents opened() pops as a pair of class name and url, compared with web()
 * for web pages. The filing number row is checked for clipboard, toast and page url, followed by
 * the agreement dialog's three actions, the feedback page's success, local refusal and server
 * error paths, and the about page's texts.
 */
package com.telravio.privacy.ui.mine

import android.content.ClipboardManager
import android.content.Intent
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.hkfynavigation.palm.R
import com.telravio.privacy.AppTest
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.telravio.privacy.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 8: the 我的 tab's rows, the pages they open, feedback and about. */
class MineTest : AppTest() {
    /**
     * Set by mine(); opened() and feedback() read started intents from it, so mine() has to run
     * first.
     */
    private lateinit var main: MainActivity

    private fun mine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        return main.fragments[4] as MineFragment
    }

    /** The page the last tap opened: its class and url extra. */
    private fun opened(): Pair<String?, String?> =
        shadowOf(main).nextStartedActivity.let { it.component?.className to it.getStringExtra("url") }

    private fun web(url: String) = WebViewActivity::class.java.name to url

    @Test
    fun filingNumberShowsCopiesAndOpensItsPage() {
        val k = mine().mDataBinding.k
        val number = ProjectConfig.config.filingNumber()
        assertEquals("备案号：$number", k.text.toString())
        k.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(number, clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // peek leaves the intent queued, so opened() still pops it next and the same intent then
        // builds the web page.
        val intent = shadowOf(main).peekNextStartedActivity()
        // The expected url is the filing link with the number appended.
        assertEquals(web(ProjectConfig.config.filingLink() + number), opened())
        // the page loads the url it was given
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(intent.getStringExtra("url"), shadowOf(page.mDataBinding.c).lastLoadedUrl)
        page.mDataBinding.a.b.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun serviceAndPolicyRowsAndAgreementDialogOpenTheirPages() {
        val b = mine().mDataBinding
        // The tab rows and the dialog's first two actions must open the same two urls.
        val service = web("http://agreement.example/service?appId=APP_ID&aliasCode=official")
        val policy = web("http://agreement.example/policy?appId=APP_ID&aliasCode=official")
        b.h.performClick()
        assertEquals(service, opened())
        b.g.performClick()
        assertEquals(policy, opened())
        b.e.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.a).performClick()
        assertEquals(service, opened())
        dialog.findViewById<android.view.View>(R.id.b).performClick()
        assertEquals(policy, opened())
        dialog.findViewById<android.view.View>(R.id.c).performClick()
        // The third dialog action only dismisses it.
        assertFalse(dialog.isShowing)
    }

    /**
     * Each call builds a new MainActivity through mine() before opening the page.
     */
    private fun feedback(): FeedbackActivity {
        mine().mDataBinding.f.performClick()
        return Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun feedbackWithTextReachesTheServerAndCloses() {
        startServer()
        val page = feedback()
        page.mDataBinding.c.setText("路线规划很好用")
        page.mDataBinding.d.setText("13800000000")
        page.mDataBinding.e.performClick()
        // A loading dialog shows while the request is out; once the page finishes it has to be
        // closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idleUntil { page.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A log line ending with the phone text and then the feedback text, tab-separated, shows
        // that the server received both.
        assertTrue(feedbackLog.readText().lines().any { it.endsWith("\t13800000000\t路线规划很好用") })
    }

    @Test
    fun emptyFeedbackIsRefusedAndAServerErrorShowsItsMessage() {
        startServer()
        val page = feedback()
        // Whitespace-only text counts as empty: a toast appears and no dialog is shown at all.
        page.mDataBinding.c.setText("  ")
        page.mDataBinding.e.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
        // the server refuses empty content too: its message shows and the loading dialog closes
        LoadingUtils.showDialog(page)
        page.mViewModel.doCommitContent("", "")
        idleUntil { ShadowToast.getTextOfLatestToast() == "反馈内容不能为空" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // After an error the page stays open.
        assertFalse(page.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        mine().mDataBinding.d.performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("掌上导航", about.mDataBinding.c.text.toString())
        assertEquals("版本号：V1.0.0", about.mDataBinding.d.text.toString())
    }
}
