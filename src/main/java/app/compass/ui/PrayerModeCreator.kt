/*
 * Rebuilds SelectionMode values from a Parcel by reading the constant's name as a string and
 * looking it up with valueOf.
 */
package app.compass.ui

import android.os.Parcel
import android.os.Parcelable

class PrayerModeCreator : Parcelable.Creator<SelectionMode> {
    override fun createFromParcel(parcel: Parcel): SelectionMode {
        // This throws if the string read is null or names no constant.
        return SelectionMode.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SelectionMode?> {
        return arrayOfNulls(size)
    }
}
