// Stand-in for the AMap navigation SDK AmapNaviPage: opens AmapRouteActivity with start, end and mode as text extras.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {}

    public static AmapNaviPage getInstance() { return INSTANCE; }

    public void showRouteActivity(Context context, AmapNaviParams params, Object callback) {
        Intent intent = new Intent(context, AmapRouteActivity.class)
                .putExtra(AmapRouteActivity.EXTRA_START, params.start == null ? "我的位置" : params.start.toString())
                .putExtra(AmapRouteActivity.EXTRA_END, String.valueOf(params.end))
                .putExtra(AmapRouteActivity.EXTRA_MODE, String.valueOf(params.naviType));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
