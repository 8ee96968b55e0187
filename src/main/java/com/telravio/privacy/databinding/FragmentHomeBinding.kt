/*
 * Exposes a map view, a search text view, a locate image, a SlideLayout2 with its arrow image, and
 * a HomeContentLayout. Each is looked up by id during construction.
 */
package com.telravio.privacy.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.amap.api.maps.MapView
import com.hkfynavigation.palm.R
import com.telravio.privacy.ui.home.widget.HomeContentLayout
import com.telravio.privacy.view.SlideLayout2

abstract class FragmentHomeBinding(c: DataBindingComponent?, root: View) : PlainBinding(c, root) {
    /**
     * Only the MapView reference is kept; this binding makes no map lifecycle calls.
     */
    val mapView: MapView = find(R.id.mapView)
    val searchBar: TextView = find(R.id.searchBar)
    val btnLocate: ImageView = find(R.id.btnLocate)
    val slideLayout: SlideLayout2 = find(R.id.slideLayout)
    val ivSlideArrow: ImageView = find(R.id.ivSlideArrow)
    val contentContainer: HomeContentLayout = find(R.id.contentContainer)
}

class FragmentHomeBindingImpl(c: DataBindingComponent?, root: View) : FragmentHomeBinding(c, root)
