/*
 * Turns platform GPS fixes into listener callbacks. requestLocation registers listeners, and
 * startLocation subscribes to GPS afresh and replays the last known fix. Each fix is named by
 * Geocoder when any caller asked for names, then deliver hands it to every registered listener.
 * The singleton serves one application Context at a time. A different Context makes attach drop
 * the listeners, the GPS subscription, the last fix and the address flag.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.model.LatLng
import com.cssq.base.config.AppInfo
import java.util.concurrent.CopyOnWriteArrayList

/** GPS fixes from LocationManager, named by Geocoder, handed on the main thread to every listener. */
class LocationService private constructor() {

    interface LocationListener {
        fun onLocationUpdate(latitude: Double, longitude: Double, address: String, poiName: String, cityCode: String, cityName: String)
        fun onLocationError(errorCode: Int, errorInfo: String)
    }

    companion object {
        const val ERROR_NO_PERMISSION = 12
        private val instance = LocationService()

        @JvmStatic
        fun getInstance(): LocationService = instance
    }

    /**
     * Copy-on-write, so a listener removed on ON_DESTROY during a delivery does not disturb the
     * forEach already running.
     */
    private val listeners = CopyOnWriteArrayList<LocationListener>()
    private val gpsListener = android.location.LocationListener { onFix(it) }
    private var app: Context? = null
    /**
     * Sticky: once any caller asks for names, every later fix is geocoded until attach resets the
     * flag.
     */
    private var needAddress = false
    private var lastLatLng: LatLng? = null

    /** Names the fixes; null before the first request (tests set its shadow's answers). */
    var geocoder: Geocoder? = null
        private set

    /** Adds [listener] (a LifecycleOwner leaves on destroy); [needAddress] false leaves the names "". */
    fun requestLocation(context: Context, listener: LocationListener, needAddress: Boolean) {
        attach(context.applicationContext)
        this.needAddress = this.needAddress || needAddress
        // addIfAbsent returns false for a listener that is already present, so a repeated request
        // adds no second lifecycle observer.
        if (listeners.addIfAbsent(listener)) {
            (listener as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) listeners.remove(listener)
            })
        }
    }

    /** (Re)starts GPS updates and hands on the last known fix at once; without permission, an error. */
    fun startLocation() {
        val manager = attach(AppInfo.app).getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This runs after attach, so listeners added earlier by requestLocation hear the
        // permission error.
        if (!PermissionRequester.hasPermission()) {
            listeners.forEach { it.onLocationError(ERROR_NO_PERMISSION, "缺少定位权限") }
            return
        }
        manager.removeUpdates(gpsListener)
        runCatching { manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, gpsListener, Looper.getMainLooper()) }
            .onFailure { e -> return listeners.forEach { it.onLocationError(13, e.message ?: "定位失败") } }
        // Replays the cached fix at once. Nothing is delivered when GPS has no fix yet.
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onFix(it) }
    }

    fun getLastLatLng(): LatLng? = lastLatLng

    /** A new Application (a fresh start) drops the old one's listeners, updates and fix. */
    private fun attach(context: Context): Context {
        if (context !== app) {
            (app?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(gpsListener)
            listeners.clear()
            lastLatLng = null
            needAddress = false
            app = context
            geocoder = Geocoder(context)
        }
        return context
    }

    private fun onFix(location: Location) {
        lastLatLng = LatLng(location.latitude, location.longitude)
        val coder = geocoder
        // Without names, delivery is synchronous on the calling thread and every name is empty.
        if (!needAddress || coder == null || !Geocoder.isPresent()) return deliver(location, null)
        // From API 33 the listener form is used. Its callbacks may come on another thread, so
        // onMain moves delivery to the main thread.
        if (Build.VERSION.SDK_INT >= 33) {
            coder.getFromLocation(location.latitude, location.longitude, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = onMain { deliver(location, addresses.firstOrNull()) }
                override fun onError(errorMessage: String?) = onMain { deliver(location, null) }
            })
        } else {
            // Older APIs block on the lookup. An exception or an empty answer delivers the fix
            // without names.
            @Suppress("DEPRECATION")
            deliver(location, runCatching { coder.getFromLocation(location.latitude, location.longitude, 1) }.getOrNull()?.firstOrNull())
        }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private fun deliver(location: Location, a: Address?) = listeners.forEach {
        it.onLocationUpdate(location.latitude, location.longitude, a?.getAddressLine(0) ?: "", a?.featureName ?: "", a?.postalCode ?: "", a?.locality ?: "")
    }
}
