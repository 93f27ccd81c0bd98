/*
 * Carries three required strings across an Android Parcel. writeToParcel stores them in
 * declaration order, and CREATOR reads them back in that same order.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class TitleFilterDto(
    val queryTitle: String,
    val queryValue: String,
    val filterTitle: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryTitle)
        parcel.writeString(queryValue)
        parcel.writeString(filterTitle)
    }

    companion object CREATOR : Parcelable.Creator<TitleFilterDto> {
        override fun createFromParcel(parcel: Parcel): TitleFilterDto {
            // The strings are read back in the exact order writeToParcel wrote them. Each !!
            // throws if its slot was written as null, so all three fields must be non-null when
            // the object is parcelled, which the non-null property types require anyway.
            return TitleFilterDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TitleFilterDto?> {
            return arrayOfNulls(size)
        }
    }
}
