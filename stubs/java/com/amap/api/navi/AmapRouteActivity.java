// Stand-in for the AMap navigation SDK AmapRouteActivity: a plain page showing start, end and mode as text.
package com.amap.api.navi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AmapRouteActivity extends Activity {
    public static final String EXTRA_START = "route_start";
    public static final String EXTRA_END = "route_end";
    public static final String EXTRA_MODE = "route_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("起点: " + getIntent().getStringExtra(EXTRA_START)
                + "\n终点: " + getIntent().getStringExtra(EXTRA_END)
                + "\n方式: " + getIntent().getStringExtra(EXTRA_MODE));
        setContentView(text);
    }
}
