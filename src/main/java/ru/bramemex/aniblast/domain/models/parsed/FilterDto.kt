/*
 * Models search filters as parcelable types that share a title: a group of TitleFilterDto chips or
 * a year range. Each subtype writes its title first, and its own CREATOR reads the fields back in
 * that order. No subtype tag is written, so whoever reads the parcel must already know which
 * CREATOR to call.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.parsed.anime_go.TitleFilterDto

sealed interface FilterDto : Parcelable {
    val title: String

    data class Chips(override val title: String, val values: List<TitleFilterDto>) : FilterDto {
        companion object CREATOR : Parcelable.Creator<Chips> {
            override fun createFromParcel(parcel: Parcel): Chips {
                return Chips(
                    title = parcel.readString()!!,
                    values = mutableListOf<TitleFilterDto>().apply {
                        // The count comes first, then that many TitleFilterDto entries are read; a
                        // count of 0 yields an empty list.
                        parcel.readInt().let {
                            repeat(it) {
                                add(TitleFilterDto.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Chips?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // The size goes before the elements so the reader knows how many to read back; three
            // values write 3 followed by three entries.
            parcel.writeInt(values.size)
            values.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class YearRange(override val title: String, val minYear: Int, val maxYear: Int) :
        FilterDto {
        companion object CREATOR : Parcelable.Creator<YearRange> {
            /**
             * Fields are read as title, minYear, then maxYear, which matches the write order
             * below.
             */
            override fun createFromParcel(parcel: Parcel): YearRange {
                return YearRange(
                    title = parcel.readString()!!,
                    minYear = parcel.readInt(),
                    maxYear = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<YearRange?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // minYear must stay ahead of maxYear, because createFromParcel reads them in that
            // order.
            parcel.writeInt(minYear)
            parcel.writeInt(maxYear)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
