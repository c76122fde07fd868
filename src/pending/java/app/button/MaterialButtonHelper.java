/*
 * Builds and updates a button's background: createBackground makes a filled shape and a
 * transparent outline shape, stacks them in an inset layer, and wraps that in a RippleDrawable
 * with an opaque mask. The getters find those layers by index inside backgroundDrawable, so
 * updateShapeAppearance, updateInnerColors and the elevation step depend on that exact layout.
 * Insets and colors are plain fields read when the background is built, and updatePadding changes
 * the vertical insets and shifts the padding by the same amount.
 */
package app.button;

import I1.M_2;

import K5.f_2;
import K5.g_2;
import K5.k_2;
import K5.v_2;

import Xb.K_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

/** Utility class to help setup MaterialButton. */
public final class MaterialButtonHelper {

  public final MaterialButton button;

  public k_2 shapeAppearance;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  public g_2 rippleMask;

  // When set, updatePadding() does not recreate the background.
  public boolean backgroundReady = false;
  public RippleDrawable backgroundDrawable;

  public boolean useRippleColorAttr = false;

  public boolean cornerSetUp = false;

  public boolean updatingPadding;

  public boolean shouldApplyBackground = true;

  public int elevation;

  public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * A ripple built here has two layers, content at 0 and mask at 1, so index 1 is used; index 2
   * applies only when a third layer exists, and null is returned with one layer or none.
   */
  public final v_2 getRippleShape() {
    // Returns the ripple's mask layer.
    if (backgroundDrawable != null && backgroundDrawable.getNumberOfLayers() > 1) {
      return backgroundDrawable.getNumberOfLayers() > 2
          ? (v_2) backgroundDrawable.getDrawable(2)
          : (v_2) backgroundDrawable.getDrawable(1);
    } else {
      return null;
    }
  }

  /**
   * forBackground false returns layer 1 of the inner stack, the tinted shape with strokeColor;
   * true returns layer 0, the transparent outline shape. Returns null before createBackground, and
   * the casts assume the layout it builds.
   */
  public final g_2 getShapeDrawable(boolean forBackground) {
    return backgroundDrawable != null && backgroundDrawable.getNumberOfLayers() > 0
        ? (g_2)
            ((LayerDrawable) ((InsetDrawable) backgroundDrawable.getDrawable(0)).getDrawable())
                .getDrawable(!forBackground ? 1 : 0)
        : null;
  }

  /**
   * All three targets are optional, so calling this before a background exists only updates the
   * field that the next createBackground reads.
   */
  public final void updateShapeAppearance(k_2 shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    // Reset background and stroke shape.
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }

    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }

    // If there's an active ripple, it also set the rounded corners.
    if (getRippleShape() != null) {
      getRippleShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /** Updates the top and bottom insets and shifts the button paddings by their change. */
  public final void updatePadding(int top, int bottom) {
    // Reading the static map initializes its class.
    WeakHashMap viewMap = M_2.a;

    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();

    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;

    insetBottom = bottom;
    insetTop = top;
    // Runs after the inset fields change, so the new InsetDrawable uses the new top and bottom
    // values.
    if (!backgroundReady) {
      createBackground();
    }
    // Padding moves by the inset change: top padding 10 with old inset 4 and new inset 6 becomes
    // 10 + 6 - 4 = 12, so the content shifts along with the inset.
    button.setPaddingRelative(
        paddingStart,
        paddingTop + top - oldInsetTop,
        paddingEnd,
        paddingBottom + bottom - oldInsetBottom);
  }

  public final void createBackground() {
    g_2 materialShapeDrawable = new g_2(shapeAppearance);
    materialShapeDrawable.h(button.getContext());
    materialShapeDrawable.setTintList(tintList);
    if (tintMode != null) {
      materialShapeDrawable.setTintMode(tintMode);
    }
    // Apply the stroke width and the stroke color.
    materialShapeDrawable.b.j = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    f_2 backgroundState = materialShapeDrawable.b;
    // Color lists are compared by reference, and onStateChange runs only when a different list
    // instance is set.
    if (backgroundState.d != strokeColor) {
      backgroundState.d = strokeColor;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    // Create outer mask that will be either stroke or background.
    g_2 strokeShapeDrawable = new g_2(shapeAppearance);
    strokeShapeDrawable.setTint(Color.TRANSPARENT);
    // The outline color comes from K_2.u only when useRippleColorAttr is set; otherwise the
    // outline is transparent.
    int outlineColor = useRippleColorAttr ? K_2.u(2130968911, button) : Color.TRANSPARENT;
    strokeShapeDrawable.b.j = strokeWidth;
    strokeShapeDrawable.invalidateSelf();
    ColorStateList outlineColors = ColorStateList.valueOf(outlineColor);
    f_2 strokeState = strokeShapeDrawable.b;
    if (strokeState.d != outlineColors) {
      strokeState.d = outlineColors;
      strokeShapeDrawable.onStateChange(strokeShapeDrawable.getState());
    }

    rippleMask = new g_2(shapeAppearance);
    // -1 is the color int 0xFFFFFFFF, fully opaque, so the ripple mask covers the whole shape.
    rippleMask.setTint(-1);
    ColorStateList sanitizedRippleColor = I5.a_2.a(rippleColor);
    LayerDrawable layeredDrawable = new LayerDrawable(new Drawable[] {strokeShapeDrawable, materialShapeDrawable});
    InsetDrawable insetDrawable =
        new InsetDrawable(layeredDrawable, insetLeft, insetTop, insetRight, insetBottom);
    backgroundDrawable = new RippleDrawable(sanitizedRippleColor, insetDrawable, rippleMask);
    button.setInternalBackground(backgroundDrawable);
    g_2 unpressedBackground = getShapeDrawable(false);
    if (unpressedBackground != null) {
      unpressedBackground.i(elevation);
      // Copying the button's drawable state makes the new shape match its current pressed or
      // focused state at once.
      unpressedBackground.setState(button.getDrawableState());
    }
  }

  public final void updateInnerColors() {
    g_2 unpressedBackgroundShapeDrawable = getShapeDrawable(false);
    g_2 pressedBackgroundShapeDrawable = getShapeDrawable(true);
    // Does nothing before createBackground; the outline shape is updated only when the filled
    // shape exists, and its color is recomputed from useRippleColorAttr on each call.
    if (unpressedBackgroundShapeDrawable != null) {
      unpressedBackgroundShapeDrawable.b.j = strokeWidth;
      unpressedBackgroundShapeDrawable.invalidateSelf();
      f_2 unpressedState = unpressedBackgroundShapeDrawable.b;
      if (unpressedState.d != strokeColor) {
        unpressedState.d = strokeColor;
        unpressedBackgroundShapeDrawable.onStateChange(unpressedBackgroundShapeDrawable.getState());
      }
      if (pressedBackgroundShapeDrawable != null) {
        int pressedOutlineColor =
            useRippleColorAttr ? K_2.u(2130968911, button) : Color.TRANSPARENT;
        pressedBackgroundShapeDrawable.b.j = strokeWidth;
        pressedBackgroundShapeDrawable.invalidateSelf();
        ColorStateList pressedOutlineColors = ColorStateList.valueOf(pressedOutlineColor);
        f_2 pressedState = pressedBackgroundShapeDrawable.b;
        if (pressedState.d != pressedOutlineColors) {
          pressedState.d = pressedOutlineColors;
          pressedBackgroundShapeDrawable.onStateChange(pressedBackgroundShapeDrawable.getState());
        }
      }
    }
  }
}
