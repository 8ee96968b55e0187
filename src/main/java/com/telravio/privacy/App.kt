/*
 * Counts started activities to see the whole app leave and re-enter the foreground. When the count
 * falls to zero, other than through a configuration change, a trip to the background is marked.
 * The next start that lifts the count from zero clears the mark and opens FrontActivity over the
 * returning activity. A cold start marks nothing, so it opens nothing.
 */
package com.telravio.privacy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.cssq.base.config.AppInfo
import com.telravio.privacy.ui.splash.FrontActivity

/** The application: when it comes back to the foreground (not at its first start), it shows FrontActivity. */
class App : Application() {
    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        AppInfo.app = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The post-increment tests the old count, so 0 becoming 1 means the app has just
                // come back.
                if (startedActivities++ == 0 && wentToBackground) {
                    wentToBackground = false
                    if (activity !is FrontActivity) activity.startActivity(Intent(activity, FrontActivity::class.java))
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
