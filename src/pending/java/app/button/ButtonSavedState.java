/*
 * Parcelable saved state that adds a checked flag to the superclass state, written after it as an
 * int of 1 or 0.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved state representation for the {@code MaterialButton} widget. */
public final class ButtonSavedState extends N1.b_2 {
  public boolean checked;

  public ButtonSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    loader = loader != null ? loader : ButtonSavedState.class.getClassLoader();
    // Read after super, in the order writeToParcel writes; any value other than 1 reads as false.
    checked = in.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(checked ? 1 : 0);
  }

  public ButtonSavedState(Parcelable superState) {
    super(superState);
  }

  public static final Parcelable.Creator<ButtonSavedState> CREATOR = new E5.b_2(10);
}
