/*
 * Describes a text edition and whether it has been downloaded, and flattens it into a Parcel in
 * declaration order for CREATOR to read back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory

data class EditionEntity(
    val identifier: String,
    val language: String,
    val name: String,
    val englishName: String,
    val downloaded: Boolean
):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<EditionEntity> = ParcelCreatorFactory(4)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(language)
        parcel.writeString(name)
        parcel.writeString(englishName)
        // The Boolean is written as an int: true becomes 1, false becomes 0.
        parcel.writeInt(if (downloaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
