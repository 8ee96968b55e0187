package unnamed

import android.content.Context
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

/** Places one titled marker with a drawable icon on a map. */
object MapMarkerHelper {
    fun addMarker(context: Context, mapView: MapView, latLng: LatLng, title: String, iconRes: Int) =
        mapView.map.addMarker(MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromResource(iconRes)))
}
