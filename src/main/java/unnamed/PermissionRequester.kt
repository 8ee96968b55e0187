/*
 * Wraps PermissionX for the fine and coarse location pair, and adds a check that needs no
 * Activity.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.cssq.base.config.AppInfo
import com.permissionx.guolindev.PermissionX

/** Asks for the location permissions through PermissionX. */
object PermissionRequester {
    private val PERMISSIONS = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * PermissionX's three results are passed on unchanged.
     */
    fun request(activity: FragmentActivity, callback: (allGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit) {
        PermissionX.init(activity).permissions(PERMISSIONS).request { allGranted, granted, denied ->
            callback(allGranted, granted, denied)
        }
    }

    /**
     * True only when both permissions are granted, checked against AppInfo.app.
     * LocationService.startLocation relies on this check.
     */
    fun hasPermission(): Boolean =
        PERMISSIONS.all { ContextCompat.checkSelfPermission(AppInfo.app, it) == PackageManager.PERMISSION_GRANTED }
}
