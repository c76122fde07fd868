/*
 * Holds one dua text record and flattens it into an Android Parcel so it can cross component
 * boundaries; CREATOR supplies the reverse path.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory

data class DuaDetailsEntity(
    val uid:Int,
    val bookID: Int?,
    val id: Float?,
    val duaGlobalID: Int?,
    val duaSegmentID: Int?,
    val top:String?,
    val arabicDiacless: String?,
    val arabic: String?,
    val transliteration: String?,
    val translations: String?,
    val bottom: String?,
    val appReference: String?,
    val reference: String?
) :Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DuaDetailsEntity> = ParcelCreatorFactory(2)
    }

    /**
     * Writes fields in declaration order; whatever reads the parcel must consume the same values
     * in the same order, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        // Each nullable number gets a presence flag first: bookID = 7 writes 1 then 7, while null
        // writes only 0.
        if (bookID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookID)
        }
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
        if (duaSegmentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duaSegmentID)
        }
        parcel.writeString(top)
        parcel.writeString(arabicDiacless)
        parcel.writeString(arabic)
        parcel.writeString(transliteration)
        parcel.writeString(translations)
        parcel.writeString(bottom)
        parcel.writeString(appReference)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }
}
