/*
 * Records a prayer time for a day, marked or not, and writes it to a Parcel for CREATOR to
 * rebuild.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorFactory
import com.pridatra.muslimprayer.domain.model.NotifyTimeType

data class PrayerEntity(
    val type: NotifyTimeType,
    val time: Long,
    val epochDay: Long,
    val isMarked: Boolean
):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerEntity> = ParcelCreatorFactory(6)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is written by its constant name, so renaming a NotifyTimeType constant changes
        // what is written.
        parcel.writeString(type.name)
        parcel.writeLong(time)
        parcel.writeLong(epochDay)
        parcel.writeInt(if (isMarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
