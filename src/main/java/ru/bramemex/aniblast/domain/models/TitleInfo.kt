/*
 * TitleInfo carries the full details of one title and implements Android's Parcelable so it can be
 * passed through a Parcel. writeToParcel writes every field in a fixed order and createFromParcel
 * reads them back in exactly that order, so any field added, removed or reordered in one method
 * must be mirrored in the other. Nullable values are preceded by an int marker, 1 for present and
 * 0 for null, and lists are written as their size followed by each item. The nested Site, Names,
 * Rating and other parcelable types write and read their own parts in between.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

/**
 * screenshots, isFavorite and shikiLink are var, so they can be set after construction and the
 * parcel stores whatever value they hold at write time.
 */
data class TitleInfo(
    val site: Site,
    val url: String,
    val firstChapterUrl: String?,
    val poster: QualityImage?,
    val titleId: Int?,
    val names: Names,
    val episodesCount: EpisodesCount?,
    val nextEpisodeDate: String?,
    val genres: List<String>,
    val ageOfRestriction: String?,
    val voiceActing: List<String>?,
    val type: String?,
    val duration: String?,
    val rating: Rating,
    val dateOfReleased: String?,
    val description: String,
    val linkedAnime: List<SimpleTitleInfoItem>,
    val linkedMangas: List<SimpleTitleInfoItem>?,
    var screenshots: List<QualityImage> = emptyList(),
    val chapterAmount: Int?,
    val status: String?,
    val seeAlso: List<SimpleTitleInfoItem>,
    val episodeParameters: List<EpisodeParameters>?,
    var isFavorite: Boolean = false,
    var shikiLink: ShikiLink? = null,
    val isSubscribeNewEpisodes: Boolean
) : Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is the
     * field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<TitleInfo> {
        /**
         * Each read consumes the marker first and then the value only when the marker is nonzero.
         * For example, titleId 42 is written as 1 then 42 and read back as 42, while a null
         * titleId is written as a lone 0 and no second int is read. The !! on url, genres and
         * description throws if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = TitleInfo(
            site = Site.CREATOR.createFromParcel(parcel),
            url = parcel.readString()!!,
            firstChapterUrl = parcel.readString(),
            poster = if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel),
            titleId = if (parcel.readInt() == 0) null else parcel.readInt(),
            names = Names.CREATOR.createFromParcel(parcel),
            episodesCount = if (parcel.readInt() == 0) null else EpisodesCount.CREATOR.createFromParcel(parcel),
            nextEpisodeDate = parcel.readString(),
            genres = parcel.createStringArrayList()!!,
            ageOfRestriction = parcel.readString(),
            voiceActing = parcel.createStringArrayList(),
            type = parcel.readString(),
            duration = parcel.readString(),
            rating = Rating.CREATOR.createFromParcel(parcel),
            dateOfReleased = parcel.readString(),
            description = parcel.readString()!!,
            linkedAnime = MutableList(parcel.readInt()) { SimpleTitleInfoItem.CREATOR.createFromParcel(parcel) },
            linkedMangas = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { SimpleTitleInfoItem.CREATOR.createFromParcel(parcel) },
            screenshots = MutableList(parcel.readInt()) { QualityImage.CREATOR.createFromParcel(parcel) },
            chapterAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
            status = parcel.readString(),
            seeAlso = MutableList(parcel.readInt()) { SimpleTitleInfoItem.CREATOR.createFromParcel(parcel) },
            episodeParameters = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // Like linkedMangas, this list is preceded by two ints: the presence marker and
                // then the size.
                EpisodeParameters.CREATOR.createFromParcel(
                    parcel
                )
            },
            isFavorite = parcel.readInt() != 0,
            shikiLink = if (parcel.readInt() == 0) null else ShikiLink.CREATOR.createFromParcel(parcel),
            isSubscribeNewEpisodes = parcel.readInt() != 0
        )

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<TitleInfo>(size)
    }

    /**
     * Returning 0 declares that the parcel contains no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(firstChapterUrl)
        // The 1/0 marker written here must match the readInt check in createFromParcel, or every
        // later field is read from the wrong offset.
        if (poster != null) {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (titleId != null) {
            parcel.writeInt(1)
            parcel.writeInt(titleId)
        } else {
            parcel.writeInt(0)
        }
        names.writeToParcel(parcel, flags)
        if (episodesCount != null) {
            parcel.writeInt(1)
            episodesCount.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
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
        // An empty list writes only a size of 0, and the reader then builds an empty MutableList.
        parcel.writeInt(linkedAnime.size)
        linkedAnime.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The marker keeps null apart from empty. Null is written as 0, and an empty list is
        // written as 1 followed by a size of 0.
        if (linkedMangas != null) {
            parcel.writeInt(1)
            parcel.writeInt(linkedMangas.size)
            linkedMangas.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(screenshots.size)
        screenshots.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (chapterAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(chapterAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeInt(seeAlso.size)
        seeAlso.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (episodeParameters != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodeParameters.size)
            episodeParameters.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
        if (shikiLink != null) {
            parcel.writeInt(1)
            // shikiLink is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed here.
            shikiLink!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // This must remain the last value written, because createFromParcel reads it last.
        parcel.writeInt(if (isSubscribeNewEpisodes) 1 else 0)
    }
}
