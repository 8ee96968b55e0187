// Stand-in for the AMap SDK AMap: keeps the camera centre and markers; its MapView shows them as text.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<MarkerOptions> markers = new ArrayList<>();
    LatLng target;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public String getTerrainApprovalNumber() { return "GS(0000)0000号"; }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        view.render();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.render();
    }
}
