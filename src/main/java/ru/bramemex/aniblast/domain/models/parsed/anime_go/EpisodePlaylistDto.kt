/*
 * Parcels one voice-acting playlist: its label, its optional preview URL and its list of
 * VideoQuality entries. The constructor mirrors writeToParcel field by field, and EpisodeDto nests
 * these items directly in its own parcel.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.VideoQuality

data class EpisodePlaylistDto(
    val voiceActing: String,
    val previewUrl: String? = null,
    val qualities: List<VideoQuality>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { size ->
            val list = ArrayList<VideoQuality>(size)
            for (i in 0 until size) {
                list.add(VideoQuality.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voiceActing)
        parcel.writeString(previewUrl)
        // Qualities are stored as their count followed by the raw items
        parcel.writeInt(qualities.size)
        for (quality in qualities) {
            // Each quality writes itself inline, so what VideoQuality.CREATOR reads must line up
            // with what is written here.
            quality.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodePlaylistDto> {
        override fun createFromParcel(parcel: Parcel): EpisodePlaylistDto {
            return EpisodePlaylistDto(parcel)
        }

        override fun newArray(size: Int): Array<EpisodePlaylistDto?> {
            return arrayOfNulls(size)
        }
    }
}
