/*
 * Carries a titled group of calendar items through an Android Parcel. writeToParcel emits the
 * title, then a count, then each item through its own writer. The Parcel constructor reads them
 * back in exactly that order, so any change on one side must be mirrored on the other, or later
 * reads land on the wrong bytes.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class GroupedCalendarItems(
    val title: String,
    val items: List<AnimeCalendarItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<AnimeCalendarItem>(size).apply {
                // Every item is decoded from the same shared parcel, so each AnimeCalendarItem
                // read must consume exactly what its writer produced.
                repeat(size) { add(AnimeCalendarItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Size followed by the items, without per-item null markers
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupedCalendarItems> {
        override fun createFromParcel(parcel: Parcel): GroupedCalendarItems {
            return GroupedCalendarItems(parcel)
        }

        override fun newArray(size: Int): Array<GroupedCalendarItems?> {
            return arrayOfNulls(size)
        }
    }
}
