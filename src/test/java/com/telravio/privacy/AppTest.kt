package com.telravio.privacy

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Base of the app's tests: the host phone (permission, GPS fix), the API server, and clean static state. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetStatics() {
        LoadingUtils.closeDialog()
        ProjectConfig.removeAdFeed = false
        ProjectConfig.config.isShowAdIcon = true
        ProjectConfig.config.isBlackAd = false
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds (work on IO threads posts back to it). */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The phone's GPS reports a fix. */
    fun giveFix(lat: Double, lng: Double) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        idle()
    }

    companion object {
        /** Where the API server stores feedback during the tests. */
        val feedbackLog = File("target/test-feedback.log")

        private var server: com.sun.net.httpserver.HttpServer? = null

        /** Starts the API server stand-in (once) on the port that the app's api_base_url names. */
        fun startServer() {
            val port = java.net.URI(RuntimeEnvironment.getApplication().getString(
                com.hkfynavigation.palm.R.string.api_base_url)).port
            // A test class of another Robolectric configuration may have started it already.
            if (server == null) server = runCatching { apiserver.ApiServer.start(port, File("stubs/server"), feedbackLog) }
                .recover { if (it is java.net.BindException) null else throw it }.getOrThrow()
        }
    }
}
