/*
 * Rebuilds parcelled entity objects. One Creator class serves six entity types by switching on the
 * kind it was built with, and two private helpers decode nullable numbers.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.DuaDetailsEntity
import app.model.DuaNameEntity
import app.model.EditionEntity
import app.model.JuzEntity
import app.model.PrayerEntity
import app.model.SurahDetailEntity
import com.pridatra.muslimprayer.domain.model.NotifyTimeType

/**
 * The CREATOR of the parcelable entities, chosen by kind: 2 DuaDetailsEntity, 3 DuaNameEntity,
 * 4 EditionEntity, 5 JuzEntity, 6 PrayerEntity, 7 SurahDetailEntity. Each reads the fields in the
 * order its writeToParcel writes them; a nullable number comes as a 0/1 flag and then the value.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    /**
     * The when yields Any and is cast unchecked to T. A factory whose T differs from its kind's
     * entity fails only where the caller uses the result.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> DuaDetailsEntity(
            parcel.readInt(), parcel.readNullableInt(), parcel.readNullableFloat(), parcel.readNullableInt(),
            parcel.readNullableInt(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        )
        3 -> DuaNameEntity(
            parcel.readInt(), parcel.readNullableFloat(), parcel.readNullableInt(), parcel.readNullableInt(),
            parcel.readNullableInt(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
        )
        // A null string read here throws through !!. The Int flag maps 0 to false and any other
        // value to true.
        4 -> EditionEntity(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0,
        )
        5 -> JuzEntity(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        // The enum is restored by name, so a name that is not in NotifyTimeType makes valueOf
        // throw IllegalArgumentException.
        6 -> PrayerEntity(
            NotifyTimeType.valueOf(parcel.readString()!!), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
        )
        7 -> SurahDetailEntity(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!,
        )
        else -> throw IllegalArgumentException("No parcelable entity of kind $kind")
    } as T

    /**
     * Each array gets the entity's own element class, matching the type that createFromParcel
     * builds for the same kind.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<DuaDetailsEntity>(size)
        3 -> arrayOfNulls<DuaNameEntity>(size)
        4 -> arrayOfNulls<EditionEntity>(size)
        5 -> arrayOfNulls<JuzEntity>(size)
        6 -> arrayOfNulls<PrayerEntity>(size)
        7 -> arrayOfNulls<SurahDetailEntity>(size)
        else -> throw IllegalArgumentException("No parcelable entity of kind $kind")
    } as Array<T?>

    /**
     * A flag of 0 means null, and no value follows it. Any other flag is followed by the value, so
     * 1 then 42 reads as 42.
     */
    private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()
    private fun Parcel.readNullableFloat(): Float? = if (readInt() == 0) null else readFloat()
}
