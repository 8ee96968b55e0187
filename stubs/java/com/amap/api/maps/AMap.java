// Stand-in for the AMap SDK AMap: keeps the camera centre and markers; its MapView shows them as text.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public String getTerrainApprovalNumber() { return "GS(0000)0000号"; }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        view.render();
    }

    public CameraPosition getCameraPosition() { return new CameraPosition(target); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.render();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() { return Collections.unmodifiableList(markers); }
}
