/*
 * Describes titled search filters of two kinds: a year range with bounds and a current selection,
 * or a list of chip values. Each kind writes its fields to a Parcel and rebuilds itself by reading
 * them back in exactly the same order. The parcel constructor and writeToParcel must therefore
 * change together, or fields will be read into the wrong properties.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

sealed interface Filter : Parcelable {
    val title: String

    /**
     * Keeps the allowed bounds and the selected range as separate values, and nothing here checks
     * that the selection lies within the bounds.
     */
    data class YearRange(
        override val title: String,
        val minYear: Int,
        val maxYear: Int,
        val selectedFrom: Int,
        val selectedTo: Int
    ) : Parcelable, Filter {
        /**
         * Must read title, minYear, maxYear, selectedFrom and selectedTo in the order they are
         * written. Swapping two int reads would mix up the values without any error.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeInt(minYear)
            parcel.writeInt(maxYear)
            parcel.writeInt(selectedFrom)
            parcel.writeInt(selectedTo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<YearRange> {
            override fun createFromParcel(parcel: Parcel): YearRange {
                return YearRange(parcel)
            }

            override fun newArray(size: Int): Array<YearRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Chips(
        override val title: String,
        val values: List<TitleFilter>
    ) : Parcelable, Filter {
        /**
         * Reads the count that was written first, then builds that many TitleFilter entries
         * through its CREATOR. A count of 0 gives an empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<TitleFilter>(size).apply {
                    repeat(size) { add(TitleFilter.CREATOR.createFromParcel(parcel)) }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // size first, then each element without a null marker
            parcel.writeInt(values.size)
            for (value in values) {
                // Each element writes its own fields directly, so the reader must call
                // TitleFilter.CREATOR for each one instead of readParcelable.
                value.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Chips> {
            override fun createFromParcel(parcel: Parcel): Chips {
                return Chips(parcel)
            }

            override fun newArray(size: Int): Array<Chips?> {
                return arrayOfNulls(size)
            }
        }
    }
}
