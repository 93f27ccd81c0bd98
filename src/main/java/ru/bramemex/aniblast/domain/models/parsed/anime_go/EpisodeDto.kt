/*
 * Carries one episode's number, release date, optional playback position and duration, and its
 * playlists through an Android Parcel. The private constructor reads fields in the order
 * writeToParcel writes them, and CREATOR exposes it. Each nullable Long is framed by an Int flag,
 * and the playlist by its count.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class EpisodeDto(
    val episodeNumber: Int,
    val dateOfReleased: String?,
    var currentPosition: Long? = null,
    var duration: Long? = null,
    val playlist: List<EpisodePlaylistDto>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(), // currentPosition
        if (parcel.readInt() == 0) null else parcel.readLong(), // duration
        parcel.readInt().let { size ->
            val list = ArrayList<EpisodePlaylistDto>(size)
            for (i in 0 until size) {
                // Each item is read by EpisodePlaylistDto's creator from the current parcel
                // position.
                list.add(EpisodePlaylistDto.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(episodeNumber)
        parcel.writeString(dateOfReleased)

        if (currentPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check;
            // for example, 1500 is written as 1 then 1500.
            parcel.writeLong(currentPosition!!)
        }

        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }

        // Playlist is stored as its size followed by the raw items
        parcel.writeInt(playlist.size)
        for (item in playlist) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EpisodeDto> {
        override fun createFromParcel(parcel: Parcel): EpisodeDto {
            return EpisodeDto(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
