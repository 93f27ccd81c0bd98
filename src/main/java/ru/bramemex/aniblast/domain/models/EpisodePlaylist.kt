/*
 * Represents one voice-acting variant of an episode, with an optional preview URL and a list of
 * video qualities. It is parcelled as its two strings followed by a count-prefixed list of
 * VideoQuality entries.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class EpisodePlaylist(
    val voiceActing: String,
    val previewUrl: String? = null,
    val qualities: List<VideoQuality>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voiceActing)
        dest.writeString(previewUrl)
        dest.writeInt(qualities.size)
        qualities.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodePlaylist> = object: Parcelable.Creator<EpisodePlaylist> {
            override fun createFromParcel(source: Parcel): EpisodePlaylist {
                // The !! holds for parcels written by writeToParcel, where voiceActing is never
                // null; reading a null here throws.
                val voiceActing = source.readString()!!
                val previewUrl = source.readString()
                val videoQualities = mutableListOf<VideoQuality>()

                // Reads exactly the count written before the qualities, each through
                // VideoQuality.CREATOR, so VideoQuality's write and read must stay in step.
                repeat(source.readInt()){
                    videoQualities.add(VideoQuality.CREATOR.createFromParcel(source))
                }

                return EpisodePlaylist(voiceActing, previewUrl, videoQualities)
            }

            override fun newArray(size: Int): Array<EpisodePlaylist?> {
                return arrayOfNulls(size)
            }

        }
    }
}
