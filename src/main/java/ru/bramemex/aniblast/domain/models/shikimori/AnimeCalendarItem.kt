/*
 * Holds one calendar entry (next episode, release date and time, optional duration, item info and
 * a load state) and converts it to and from a Parcel by hand. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and each nullable number is preceded by an
 * int presence flag. CREATOR sends createFromParcel to that constructor.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

data class AnimeCalendarItem (
    val nexEpisode: Int?,
    val dateOfRelease: Long,
    val timeOfRelease: String,
    val duration: Long?,
    val info: ItemInfo,
    val state: State,
) : Parcelable {

    // Состояние элемента: загрузка или готовое содержимое страницы
    sealed interface State : Parcelable {
        @Parcelize data object Loading : State
        @Parcelize data class Content(val pageUrl: String?) : State
    }

    /**
     * The arguments are evaluated top to bottom, so each read matches a write. For a nullable
     * number, flag 0 yields null, and any other flag is followed by a read of the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        ItemInfo.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(AnimeCalendarItem::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only 0. Episode 5 writes 1 and then 5.
        if (nexEpisode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nexEpisode)
        }
        parcel.writeLong(dateOfRelease)
        parcel.writeString(timeOfRelease)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        info.writeToParcel(parcel, flags)
        // writeParcelable records the concrete State class, so readParcelable can rebuild Loading
        // or Content. The constructor requires the result to be non-null.
        parcel.writeParcelable(state, flags)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<AnimeCalendarItem> {
        override fun createFromParcel(parcel: Parcel): AnimeCalendarItem {
            return AnimeCalendarItem(parcel)
        }

        override fun newArray(size: Int): Array<AnimeCalendarItem?> {
            return arrayOfNulls(size)
        }
    }
}
