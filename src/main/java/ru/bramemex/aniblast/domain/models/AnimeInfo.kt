/*
 * Flattens an anime's details into an Android Parcel and rebuilds them from one. writeToParcel
 * writes each field in a fixed order, and Creator.createFromParcel reads them back in that same
 * order; the parcel carries no field names, so the two methods must change together. A nullable
 * nested object is preceded by an int flag, 0 for null and 1 for present, and a list of parcelable
 * items is preceded by its size. The platform rebuilds instances through the public CREATOR field.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

data class AnimeInfo(
    val site: Site,
    val url: String,
    val status: String?,
    val poster: QualityImage?,
    val animeId: Int,
    val names: Names,
    val episodesCount: EpisodesCount?,
    val nextEpisodeDate: String?,
    val genres: List<String>,
    val ageOfRestriction: String?,
    val voiceActing: List<String>,
    val type: String?,
    val duration: String?,
    val rating: Rating,
    val dateOfReleased: String?,
    val description: String,
    val linkedAnime: List<SimpleTitleInfoItem>,
    val episodeParameters: List<EpisodeParameters>?,
    var screenshots: List<QualityImage> = listOf(),
    var isFavorite: Boolean = false,
    val shikiLink: ShikiLink? = null,
    val isSubscribeNewEpisodes:Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format: a field added, removed or moved here must be mirrored at the
     * same position in createFromParcel, or every later read shifts and yields wrong values or a
     * crash.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(status)
        // A 0 flag alone marks a missing poster; a 1 is followed by the image's own data.
        if (poster == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel,flags)
        }
        parcel.writeInt(animeId)
        names.writeToParcel(parcel,flags)
        if (episodesCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            episodesCount.writeToParcel(parcel, flags)
        }
        parcel.writeString(nextEpisodeDate)
        parcel.writeStringList(genres)
        parcel.writeString(ageOfRestriction)
        parcel.writeStringList(voiceActing)
        parcel.writeString(type)
        parcel.writeString(duration)
        rating.writeToParcel(parcel,flags)
        parcel.writeString(dateOfReleased)
        parcel.writeString(description)
        parcel.writeInt(linkedAnime.size)
        linkedAnime.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Two ints come before the items so a null list and an empty list stay distinct: null
        // writes just 0, an empty list writes 1 then 0, and a list of three writes 1, 3, then
        // three items.
        if (episodeParameters == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(episodeParameters.size)
            episodeParameters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(screenshots.size)
        screenshots.forEach {
            it.writeToParcel(parcel,flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        if (shikiLink == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            shikiLink.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSubscribeNewEpisodes) 1 else 0)
    }

    class Creator : Parcelable.Creator<AnimeInfo> {
        override fun createFromParcel(parcel: Parcel): AnimeInfo {
            val site = Site.CREATOR.createFromParcel(parcel)
            val url = parcel.readString()
            val status = parcel.readString()
            val poster = if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates these named arguments top to bottom, so each read here takes the
            // next value writeToParcel wrote, and reordering the arguments reorders the reads. The
            // !! calls rely on the writer having stored non-null values for url, description and
            // both string lists.
            return AnimeInfo(
                site = site,
                url = url!!,
                status = status,
                poster = poster,
                animeId = parcel.readInt(),
                names = Names.CREATOR.createFromParcel(parcel),
                episodesCount = if (parcel.readInt() == 0) null else EpisodesCount.CREATOR.createFromParcel(parcel),
                nextEpisodeDate = parcel.readString(),
                genres = parcel.createStringArrayList()!!,
                ageOfRestriction = parcel.readString(),
                voiceActing = parcel.createStringArrayList()!!,
                type = parcel.readString(),
                duration = parcel.readString(),
                rating = Rating.CREATOR.createFromParcel(parcel),
                dateOfReleased = parcel.readString(),
                description = parcel.readString()!!,
                linkedAnime = buildList {
                    // The size written before the items sets how many are read; a size of 0 leaves
                    // the list empty.
                    repeat(parcel.readInt()) {
                        add(SimpleTitleInfoItem.CREATOR.createFromParcel(parcel))
                    }
                },
                episodeParameters = if (parcel.readInt() == 0) null else buildList {
                    repeat(parcel.readInt()) {
                        add(EpisodeParameters.CREATOR.createFromParcel(parcel))
                    }
                },
                screenshots = buildList {
                    repeat(parcel.readInt()) {
                        add(QualityImage.CREATOR.createFromParcel(parcel))
                    }
                },
                isFavorite = parcel.readInt() != 0,
                shikiLink = if (parcel.readInt() == 0) null else ShikiLink.CREATOR.createFromParcel(parcel),
                isSubscribeNewEpisodes = parcel.readInt() != 0
            )
        }

        /**
         * The platform calls this to allocate arrays of this type; every slot starts out null.
         */
        override fun newArray(size: Int): Array<AnimeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimeInfo> = Creator()
    }
}
