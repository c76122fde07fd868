/*
 * Holds one dua's name, chapter and tag data and writes it to an Android Parcel, and CREATOR,
 * built by ParcelCreatorFactory, rebuilds it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory

data class DuaNameEntity(
    val uid: Int,
    val id: Float?,
    val duaGlobalID: Int?,
    val bookID: Int?,
    val chapID: Int?,
    val duaID: String?,
    val chapName: String?,
    val duaName: String?,
    val tags: String?,
    val category: String?
):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DuaNameEntity> = ParcelCreatorFactory(3)
    }

    /**
     * The field order here is the wire format: uid, then the four flagged numbers, then five
     * strings, and a reader must follow it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        // A null id writes only 0, while id = 2.5 writes 1 and then the float, so the flag tells
        // the reader whether a value follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(id)
        }
        if (duaGlobalID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duaGlobalID)
        }
        if (bookID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookID)
        }
        if (chapID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapID)
        }
        parcel.writeString(duaID)
        parcel.writeString(chapName)
        parcel.writeString(duaName)
        parcel.writeString(tags)
        parcel.writeString(category)
    }

    override fun describeContents(): Int {
        return 0
    }
}
