/*
 * Title entry with a date, poster, optional episode counts and a loading-or-content state, written
 * to a Parcel field by field. The secondary constructor must read the fields in exactly the order
 * writeToParcel writes them, because the Parcel carries no field names.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class TitleChronology(
    val id: Long,
    val date: Long,
    val name: String,
    val poster: QualityImage,
    val year: Int?,
    val type: String?,
    val state: State,
    val totalEpisodes: Int? = null,
    val watchedEpisodes: Int? = null,
) : Parcelable {
    /**
     * A year of 2005 is written as 1 then 2005, and is read back by checking the first int; a null
     * year is the single int 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        QualityImage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readParcelable(TitleChronology::class.java.classLoader)!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    /**
     * Parcelize generates the Parcel code for both states; Loading is a single instance and
     * Content holds an optional url.
     */
    sealed interface State : Parcelable {
        @Parcelize
        data object Loading : State

        @Parcelize
        data class Content(val url: String?) : State
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(date)
        parcel.writeString(name)
        poster.writeToParcel(parcel, flags)
        // Nullable ints: a 0 marker for null, otherwise 1 followed by the value
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        parcel.writeString(type)
        parcel.writeParcelable(state, flags)
        if (totalEpisodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalEpisodes)
        }
        if (watchedEpisodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watchedEpisodes)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TitleChronology> {
        override fun createFromParcel(parcel: Parcel): TitleChronology = TitleChronology(parcel)

        override fun newArray(size: Int): Array<TitleChronology?> = arrayOfNulls(size)
    }
}
