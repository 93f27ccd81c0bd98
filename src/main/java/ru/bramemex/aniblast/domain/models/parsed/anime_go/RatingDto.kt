/*
 * Parcels a rating as a Float score paired with an Int maximum, for example 8.5 out of 10.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class RatingDto(
    val currentRating: Float,
    val maxRating: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Primitives carry no tags in a Parcel, so the Float-then-Int order here must match the
        // constructor's reads exactly.
        parcel.writeFloat(currentRating)
        parcel.writeInt(maxRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RatingDto> {
        override fun createFromParcel(parcel: Parcel): RatingDto {
            return RatingDto(parcel)
        }

        override fun newArray(size: Int): Array<RatingDto?> {
            return arrayOfNulls(size)
        }
    }
}
