/*
 * Holds a main title and an optional alternative title, and parcels them as two strings in that
 * order. createFromParcel has to read them back in the same order.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable

data class NamesDto(
    val title: String,
    val alternativeTitle: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alternativeTitle)
    }

    companion object CREATOR : Parcelable.Creator<NamesDto> {
        override fun createFromParcel(parcel: Parcel): NamesDto {
            val title = parcel.readString()
            val alternativeTitle = parcel.readString()
            // alternativeTitle may come back as null. title is asserted non-null because it is
            // written from a non-null field.
            return NamesDto(title!!, alternativeTitle)
        }

        override fun newArray(size: Int): Array<NamesDto?> {
            return arrayOfNulls(size)
        }
    }
}
