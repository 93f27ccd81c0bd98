/*
 * Carries a short summary of one title from a site (link, optional poster, names, type, year,
 * rating and optional details) and converts it to and from an Android Parcel. writeToParcel writes
 * the fields in declaration order. Before each nullable nested object or number it writes an int
 * flag, 0 when absent and 1 when present. createFromParcel reads back in exactly that order, so
 * the two must always change together.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable

import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodesCountDto

data class SimpleTitleInfoDto(
    val site: Site,
    val url: String,
    val poster: QualityImage?,
    val names: NamesDto,
    val type: String?,
    val year: Int?,
    val rating: Float?,
    val description: String? = null,
    val shikiId: String? = null,
    val status: String? = null,
    val episodesCount: EpisodesCountDto? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        // Example: with no poster only the int 0 is written. With a poster, 1 is written and then
        // the poster's own fields follow.
        if (poster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        names.writeToParcel(parcel, flags)
        parcel.writeString(type)
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        // Nullable strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(description)
        parcel.writeString(shikiId)
        parcel.writeString(status)
        if (episodesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            episodesCount.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleTitleInfoDto> {
        /**
         * Kotlin evaluates the constructor arguments left to right, which keeps the reads in the
         * same order as the writes. The url read uses !!, so a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): SimpleTitleInfoDto = SimpleTitleInfoDto(
            Site.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel),
            NamesDto.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else EpisodesCountDto.CREATOR.createFromParcel(parcel)
        )

        /**
         * Gives the Parcelable framework an empty array of the requested size.
         */
        override fun newArray(size: Int): Array<SimpleTitleInfoDto?> = arrayOfNulls(size)
    }

}
