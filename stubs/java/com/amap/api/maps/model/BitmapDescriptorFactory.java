// Stand-in for the AMap SDK BitmapDescriptorFactory: makes marker icons from drawables.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(); }
}
