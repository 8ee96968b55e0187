// Stand-in for the AMap SDK BitmapDescriptor: a marker icon (the stand-in map draws none).
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
