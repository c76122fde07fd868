/*
 * Reads the display density and four values from a Context once, at construction, into public
 * final fields. One boolean comes from CrashReporter.resolveBoolean with a fallback of false, and
 * three ints come from AttributeResolver.resolveInt with a fallback of 0.
 */
package norberio;

import theming.AttributeResolver;

import android.content.Context;
import android.content.res.Resources;

import reporting.CrashReporter;

/**
 * A collection of facets defined by the theme's attributes.
 */
public final class ThemeAttributes {

  /**
   * Math.round of 5.1000000000000005 returns the long 5, which the cast turns into the int 5.
   */
  public static final int DEFAULT_LIMIT =
      (int) Math.round(5.1000000000000005D);

  public final boolean enabled;
  public final int     style;
  public final int     accent;
  public final int     spacing;
  public final float   density;

  public ThemeAttributes(Context context) {
    Resources  resources = context.getResources();
    float density = resources.getDisplayMetrics().density;
    boolean enabled = CrashReporter.resolveBoolean(context, false, 2130969064);
    int     style   = AttributeResolver
            .resolveInt(context, 2130969063, 0);
    int   accent  = AttributeResolver
            .resolveInt(context, 2130969062, 0);
    int   spacing = AttributeResolver
            .resolveInt(context, 2130968911, 0);

    this.enabled = enabled;
    this.style = style;
    this.accent = accent;
    this.spacing = spacing;

    this.density = density;
  }
}
