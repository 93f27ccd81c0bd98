/*
 * Carries one new-episode entry across a Parcel: its link, source site, number, optional text,
 * optional poster and name. Fields are written and read in declaration order, and the nullable
 * poster is preceded by a presence flag.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site

data class AnimeNewEpisodeDto(
    val url: String,
    val site: Site,
    val episodeNumber: Int,
    val episodeText: String?,
    val poster: QualityImage?,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        site.writeToParcel(parcel, flags)
        parcel.writeInt(episodeNumber)
        // writeString accepts null, so episodeText needs no flag, and readString returns it as
        // null again.
        parcel.writeString(episodeText)
        // A 1 or 0 marker tells the reader whether QualityImage data follows. A missing poster
        // writes nothing beyond the 0.
        if (poster != null) {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimeNewEpisodeDto> {
        override fun createFromParcel(parcel: Parcel): AnimeNewEpisodeDto {
            return AnimeNewEpisodeDto(
                url = parcel.readString()!!,
                site = Site.createFromParcel(parcel),
                episodeNumber = parcel.readInt(),
                episodeText = parcel.readString(),
                poster = if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnimeNewEpisodeDto?> {
            return arrayOfNulls(size)
        }
    }
}
