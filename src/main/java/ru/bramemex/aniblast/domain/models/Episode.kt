/*
 * Holds one episode's number, release date, optional position and duration values, and its
 * playlists, and makes it a Parcelable. writeToParcel and CREATOR.createFromParcel are a matched
 * pair that write and read fields in one fixed order. Nested playlists go through
 * EpisodePlaylist's own pair, so a change on either side must be mirrored on the other.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Episode(
    val episodeNumber: Int,
    val dateOfReleased: String?,
    var currentPosition: Long? = null,
    var duration: Long? = null,
    val playlist: List<EpisodePlaylist>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(episodeNumber)
        dest.writeString(dateOfReleased)

        // A nullable Long is stored as an int flag and then the value: null writes only 0, while
        // 1500 writes 1 followed by 1500.
        currentPosition.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }

        duration.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }

        // The count comes first so the reader knows how many playlists follow; an empty list
        // writes just 0.
        dest.writeInt(playlist.size)
        playlist.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(source: Parcel): Episode {
                val episodeNumber = source.readInt()
                val dateOfReleased = source.readString()

                // Reads the flag first and reads a long only when the flag is not 0, matching the
                // write order above.
                val currentPosition = if (source.readInt() == 0) null else source.readLong()
                val duration = if (source.readInt() == 0) null else source.readLong()

                val playlist = mutableListOf<EpisodePlaylist>()

                repeat(source.readInt()) {
                    playlist.add(EpisodePlaylist.CREATOR.createFromParcel(source))
                }

                return Episode(
                    episodeNumber = episodeNumber,
                    dateOfReleased = dateOfReleased,
                    currentPosition = currentPosition,
                    duration = duration,
                    playlist = playlist
                )
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
