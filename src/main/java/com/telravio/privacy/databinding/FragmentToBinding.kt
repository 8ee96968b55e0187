/*
 * Exposes twenty-eight views, found by id in declaration order while the binding is built: an AMap
 * map view, six linear layouts, five image views, twelve text views and four ShapeTextViews. The
 * drive, ride and walk options each come as a matching linear layout, hook image and text view.
 * Only the third and fourth address fields have their own name text view.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.amap.api.maps.MapView
import com.hkfynavigation.palm.R
import com.telravio.privacy.view.ShapeTextView

abstract class FragmentToBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Only the reference is kept; this binding makes no MapView lifecycle call.
     */
    val mapView: MapView = find(R.id.mapView)
    val llSearch: LinearLayout = find(R.id.llSearch)
    val ivAd: ImageView = find(R.id.ivAd)
    val llWeather1: LinearLayout = find(R.id.llWeather1)
    val tvTemperature: TextView = find(R.id.tvTemperature)
    val tvWeatherInfo: TextView = find(R.id.tvWeatherInfo)
    val tvTemperatureRange: TextView = find(R.id.tvTemperatureRange)
    val tvWindDirect: TextView = find(R.id.tvWindDirect)
    val llWeather2: LinearLayout = find(R.id.llWeather2)
    val btnLocate: ImageView = find(R.id.btnLocate)
    val tvDestination: TextView = find(R.id.tvDestination)
    val llNaviDrive: LinearLayout = find(R.id.llNaviDrive)
    val llNaviRide: LinearLayout = find(R.id.llNaviRide)
    val llNaviWalk: LinearLayout = find(R.id.llNaviWalk)
    val hookDrive: ImageView = find(R.id.hookDrive)
    val hookRide: ImageView = find(R.id.hookRide)
    val hookWalk: ImageView = find(R.id.hookWalk)
    val tvNaviDrive: TextView = find(R.id.tvNaviDrive)
    val tvNaviRide: TextView = find(R.id.tvNaviRide)
    val tvNaviWalk: TextView = find(R.id.tvNaviWalk)
    val tvAddressSet1: ShapeTextView = find(R.id.tvAddressSet1)
    val tvAddressSet2: ShapeTextView = find(R.id.tvAddressSet2)
    val tvAddressSet3: ShapeTextView = find(R.id.tvAddressSet3)
    val tvAddressSet4: ShapeTextView = find(R.id.tvAddressSet4)
    val tvAddressName3: TextView = find(R.id.tvAddressName3)
    val tvAddressName4: TextView = find(R.id.tvAddressName4)
    /**
     * Typed as TextView, so callers handle clicks through the plain View API.
     */
    val btnStartNavi: TextView = find(R.id.btnStartNavi)
    val tvMapApproval: TextView = find(R.id.tvMapApproval)
}

class FragmentToBindingImpl(c: DataBindingComponent?, root: View) : FragmentToBinding(c, root)
