/*
 * Maps a juz to a surah and its start and end verse, and writes them to a Parcel as five ints in
 * declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory

data class JuzEntity(
    val id: Int,
    val juz: Int,
    val surahID: Int,
    val startVerse: Int,
    val endVerse: Int
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<JuzEntity> = ParcelCreatorFactory(5)
    }

    /**
     * No field can be null, so no presence flags come before the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(juz)
        parcel.writeInt(surahID)
        parcel.writeInt(startVerse)
        parcel.writeInt(endVerse)
    }

    override fun describeContents(): Int {
        return 0
    }
}
