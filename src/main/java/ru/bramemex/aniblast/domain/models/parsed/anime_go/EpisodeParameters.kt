/*
 * Moves an episode's identifying parameters and its EpisodeType through a Parcel. The private
 * constructor reads fields in the same order that writeToParcel writes them.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class EpisodeParameters(
    val dataId: String,
    val dataEpisode: Int,
    val title: String?,
    val dateOfReleased: String?,
    val episodeType: EpisodeType
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        EpisodeType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataId)
        parcel.writeInt(dataEpisode)
        parcel.writeString(title)
        parcel.writeString(dateOfReleased)
        // The enum writes its own data inline, so it must stay last to match the read order.
        episodeType.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<EpisodeParameters> {
        override fun createFromParcel(parcel: Parcel): EpisodeParameters {
            return EpisodeParameters(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
