// Stand-in for the AMap SDK CameraPosition: the camera centre (null until the camera is moved).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) { this.target = target; }
}
