// Stand-in for the AMap SDK Poi: a named point with an optional POI id, shown as "name (lat,lng)".
package com.amap.api.maps.model;

public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    @Override public String toString() { return (name == null ? "" : name) + " (" + coordinate + ")"; }
}
