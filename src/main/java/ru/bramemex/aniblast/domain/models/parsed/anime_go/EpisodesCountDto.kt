/*
 * Parcels the last episode number together with the maximum episode count, which is held as a
 * String.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class EpisodesCountDto(
    val lastEpisode: Int,
    val maxEpisode: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastEpisode)
        parcel.writeString(maxEpisode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodesCountDto> {
        override fun createFromParcel(parcel: Parcel): EpisodesCountDto {
            return EpisodesCountDto(parcel)
        }

        override fun newArray(size: Int): Array<EpisodesCountDto?> {
            return arrayOfNulls(size)
        }
    }
}
