/*
 * Helpers for ripple colors: one tests a drawable state set for enabled plus an active state, the
 * other turns a null list into transparent and warns on older APIs about a transparent default.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {

  /**
   * The state set used to read the pressed color in ensureNonTransparent.
   */
  public static final int[] enabledPressedState = new int[] {
      android.R.attr.state_enabled, android.R.attr.state_pressed
  };

  public static final String TAG = RippleUtils.class.getSimpleName();

  public static boolean isEnabledAndActive(int[] states) {
    boolean enabled = false;
    boolean active = false;

    // The order of states does not matter, e.g. {hovered, enabled} gives true, while {pressed}
    // alone gives false for lack of enabled.
    for (int state : states) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        active = true;
      }
    }

    return enabled && active;
  }

  /**
   * Returns a transparent list for null input; on API 27 and below, warns when the default color
   * is transparent but the enabled and pressed color is not.
   */
  public static ColorStateList ensureNonTransparent(ColorStateList color) {
    if (color == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
        && Color.alpha(color.getDefaultColor()) == Color.TRANSPARENT
        && Color.alpha(color.getColorForState(enabledPressedState, Color.TRANSPARENT))
        != Color.TRANSPARENT) {
      Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish"
          + " ripple animations.");
    }
    return color;
  }
}
