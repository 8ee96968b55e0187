// Stand-in for the ad service (feed, reward video, splash), which cannot be had here: it shows plain views.
package adstub;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdService {
  /** How long the splash ad shows before it ends. */
  public static final long SPLASH_MILLIS = 3000;

  private AdService() {}

  /** Puts a feed ad view ("广告") into the container, replacing what it held. */
  public static void showFeed(ViewGroup container) {
    container.removeAllViews();
    container.addView(label(container, "广告", 0xFFEEEEEE), ViewGroup.LayoutParams.MATCH_PARENT, 160);
  }

  /** Plays a reward video: it pays out, then closes. */
  public static void playRewardVideo(Activity activity, Runnable onReward, Runnable onClose) {
    onReward.run();
    onClose.run();
  }

  /** Shows the splash ad in the container and calls onEnd when it ends. */
  public static void showSplash(ViewGroup container, Runnable onEnd) {
    container.removeAllViews();
    container.addView(label(container, "开屏广告", 0xFFFFE0B2),
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    new Handler(Looper.getMainLooper()).postDelayed(onEnd, SPLASH_MILLIS);
  }

  private static TextView label(ViewGroup parent, String text, int background) {
    TextView view = new TextView(parent.getContext());
    view.setText(text);
    view.setTextColor(Color.DKGRAY);
    view.setBackgroundColor(background);
    view.setGravity(Gravity.CENTER);
    return view;
  }
}
