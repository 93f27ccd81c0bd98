/*
 * Holds the parsed details of one anime title and flattens them into an Android Parcel so they can
 * be passed between components. writeToParcel writes each field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence. A field added, removed or
 * reordered in one must be mirrored in the other. Nullable nested objects carry a presence int,
 * lists carry their size before their elements, and screenshots and shikiLink are mutable
 * properties that default to empty and null.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.NamesDto
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

data class AnimeInfoDto(
    val site: Site,
    val url: String,
    val status: String?,
    val poster: QualityImage?,
    val animeId: Int,
    val names: NamesDto,
    val episodesCount: EpisodesCountDto?,
    val nextEpisodeDate: String?,
    val genres: List<String>,
    val ageOfRestriction: String?,
    val voiceActing: List<String>,
    val type: String?,
    val duration: String?,
    val rating: RatingDto,
    val dateOfReleased: String?,
    val description: String,
    val linkedAnime: List<SimpleTitleInfoDto>,
    val episodeParameters: List<EpisodeParameters>?,
    var screenshots: List<QualityImage> = emptyList(),
    var shikiLink: ShikiLink? = null
) : Parcelable
{
    // Writes fields in declaration order; nested types write themselves into the same parcel, so
    // their own write and read must also consume the same number of values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(status)
        // Nullable values are prefixed with a 0/1 presence marker
        if (poster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        parcel.writeInt(animeId)
        names.writeToParcel(parcel, flags)
        if (episodesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            episodesCount.writeToParcel(parcel, flags)
        }
        parcel.writeString(nextEpisodeDate)
        parcel.writeStringList(genres)
        parcel.writeString(ageOfRestriction)
        parcel.writeStringList(voiceActing)
        parcel.writeString(type)
        parcel.writeString(duration)
        rating.writeToParcel(parcel, flags)
        parcel.writeString(dateOfReleased)
        parcel.writeString(description)
        // Lists are written as a count followed by the items: three linked titles produce the int
        // 3 and then three entries, which the reader uses to size and fill its list.
        parcel.writeInt(linkedAnime.size)
        for (item in linkedAnime) {
            item.writeToParcel(parcel, flags)
        }
        // The presence marker keeps null apart from an empty list: null writes 0, while an empty
        // list writes 1 then a size of 0 and is read back as an empty list.
        if (episodeParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeParameters.size)
            for (parameters in episodeParameters) {
                parameters.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(screenshots.size)
        for (screenshot in screenshots) {
            screenshot.writeToParcel(parcel, flags)
        }
        // Copied to a local because shikiLink is a var, which Kotlin cannot smart-cast to non-null
        // after the null check.
        val link = shikiLink
        if (link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AnimeInfoDto> {
        /**
         * Reads values in the exact order writeToParcel wrote them; reading one out of step shifts
         * every later field and corrupts or breaks the rest of the object.
         */
        override fun createFromParcel(source: Parcel): AnimeInfoDto {
            val site = Site.createFromParcel(source)
            // url, genres, voiceActing and description are non-null properties, so a null read for
            // any of them throws NullPointerException instead of building the object.
            val url = source.readString()!!
            val status = source.readString()
            val poster = if (source.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(source)
            val animeId = source.readInt()
            val names = NamesDto.createFromParcel(source)
            val episodesCount =
                if (source.readInt() == 0) null else EpisodesCountDto.createFromParcel(source)
            val nextEpisodeAt = source.readString()
            val genres = source.createStringArrayList()
            val ageOfRestriction = source.readString()
            val voiceActing = source.createStringArrayList()
            val type = source.readString()
            val duration = source.readString()
            val rating = RatingDto.createFromParcel(source)
            val dateOfReleased = source.readString()
            val description = source.readString()
            val linkedCount = source.readInt()
            val linkedTitles = ArrayList<SimpleTitleInfoDto>(linkedCount)
            for (i in 0 until linkedCount) {
                linkedTitles.add(SimpleTitleInfoDto.createFromParcel(source))
            }
            val episodeParameters: ArrayList<EpisodeParameters>?
            if (source.readInt() == 0) {
                episodeParameters = null
            } else {
                val parametersCount = source.readInt()
                episodeParameters = ArrayList(parametersCount)
                for (i in 0 until parametersCount) {
                    episodeParameters.add(EpisodeParameters.createFromParcel(source))
                }
            }
            val screenshotsCount = source.readInt()
            val screenshots = ArrayList<QualityImage>(screenshotsCount)
            for (i in 0 until screenshotsCount) {
                screenshots.add(QualityImage.CREATOR.createFromParcel(source))
            }
            val shikiLink = if (source.readInt() == 0) null else ShikiLink.createFromParcel(source)
            return AnimeInfoDto(
                site,
                url,
                status,
                poster,
                animeId,
                names,
                episodesCount,
                nextEpisodeAt,
                genres!!,
                ageOfRestriction,
                voiceActing!!,
                type,
                duration,
                rating,
                dateOfReleased,
                description!!,
                linkedTitles,
                episodeParameters,
                screenshots,
                shikiLink
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator needs when a
         * parcel holds an array of these objects.
         */
        override fun newArray(size: Int): Array<AnimeInfoDto?> = arrayOfNulls(size)
    }
}
