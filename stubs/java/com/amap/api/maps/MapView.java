// Stand-in for the AMap SDK MapView: a plain view that shows its camera centre and markers as text.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final TextView text;
    private final AMap map = new AMap(this);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8F0E0);
        text = new TextView(context);
        text.setPadding(24, 240, 24, 24);
        addView(text);
        render();
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}
    public void onSaveInstanceState(Bundle outState) {}

    void render() {
        StringBuilder sb = new StringBuilder("地图中心: ");
        sb.append(map.target == null ? "未定位" : map.target);
        for (MarkerOptions m : map.markers) {
            sb.append("\n标记: ").append(m.getTitle()).append(" @ ").append(m.getPosition());
        }
        text.setText(sb);
    }
}
