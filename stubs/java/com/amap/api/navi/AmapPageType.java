// Stand-in for the AMap navigation SDK AmapPageType: the page the route screen opens on.
package com.amap.api.navi;

public enum AmapPageType { ROUTE, NAVI }
