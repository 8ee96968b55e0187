// Stand-in for the AMap navigation SDK AmapNaviType: the travel modes the app uses.
package com.amap.api.navi;

public enum AmapNaviType { DRIVER, WALK, RIDE }
