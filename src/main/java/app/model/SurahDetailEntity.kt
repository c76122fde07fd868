/*
 * Holds one verse's text in a given edition with its verse and audio indexes, and writes it to a
 * Parcel as four ints followed by two strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory

data class SurahDetailEntity(
    val id: Int,
    val surahID: Int,
    val indexVerse: Int,
    val indexAudio: Int,
    val text: String,
    val edition: String
) :Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SurahDetailEntity> = ParcelCreatorFactory(7)
    }

    /**
     * This order fixes the parcel layout, so CREATOR must read the values back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(surahID)
        parcel.writeInt(indexVerse)
        parcel.writeInt(indexAudio)
        parcel.writeString(text)
        parcel.writeString(edition)
    }

    override fun describeContents(): Int {
        return 0
    }
}
