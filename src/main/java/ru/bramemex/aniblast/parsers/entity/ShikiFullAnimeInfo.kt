/*
 * Holds the full record of one anime title: Gson fills the fields from JSON by the keys in the
 * SerializedName annotations, and a hand-written Parcelable lets the object travel through a
 * Parcel. writeToParcel writes every field in one fixed order. Creator.createFromParcel reads them
 * back in exactly that order, and CREATOR in the companion exposes that Creator. Each nullable
 * number, flag, nested object or list is written behind a 0/1 presence int, and each list also
 * carries its size. The chronology list holds more ShikiFullAnimeInfo objects, so both writing and
 * reading recurse through them.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property names can differ from the JSON keys: episodesReleased comes from
 * "episodesAired", ratingText from "rating" and characters from "characterRoles". Only id and url
 * are non-null types.
 */
data class ShikiFullAnimeInfo(

    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("russian")
    val russian: String?,
    @SerializedName("poster")
    val poster: PosterEntity?,
    @SerializedName("url")
    val url: String,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("score")
    val score: String?,

    @SerializedName("status")
    val status: String?, // Статус
    @SerializedName("episodes")
    val episodes: Int?,  // Кол-во серий при выходе
    @SerializedName("episodesAired")
    val episodesReleased: Int?, // Кол-во выпущенных серий

    @SerializedName("airedOn")
    val airedOn: ShikiDate?,
    @SerializedName("rating")
    val ratingText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("anons") val anons: Boolean?,
    @SerializedName("ongoing") val ongoing: Boolean?,

    @SerializedName("genres") val genres: List<ShikiGenre>?,
    @SerializedName("videos") val videos: List<TitleVideoDto>?,
    @SerializedName("screenshots") val screenshots: List<PosterEntity>?,
    @SerializedName("fandubbers") val fandubbers: List<String>?,
    @SerializedName("nextEpisodeAt") val nextEpisodeAt: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("related") val related: List<ShikiRelated>?,

    @SerializedName("externalLinks") val externalLinks: List<ShikiExternalLinks>?,
    @SerializedName("characterRoles") val characters: List<CharacterRole>?,


    @SerializedName(value = "chronology") val chronology: List<ShikiFullAnimeInfo>?,
    @SerializedName(value = "isCensored") val isCensored: Boolean?,
) : Parcelable {
    // Returns 0 because no field writes a file descriptor into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the wire format. It must match the order of reads in
    // Creator.createFromParcel field for field, or every value after the first mismatch is read
    // from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.russian)
        // A nested object is written behind a presence int: a null poster writes just 0, and a
        // non-null poster writes 1 followed by its own fields.
        if (poster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        // url is written as it is. The reader applies !! to it, which matches its non-null type.
        parcel.writeString(this.url)
        parcel.writeString(this.kind)
        parcel.writeString(this.score)
        parcel.writeString(this.status)
        // writeInt cannot carry null, so an Int? is written as a flag and then the value: 12
        // episodes gives 1, 12, and null gives only 0.
        if (this.episodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.episodes)
        }
        if (this.episodesReleased == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.episodesReleased)
        }
        if (this.airedOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            airedOn.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.ratingText)
        parcel.writeString(this.description)
        // A Boolean? can take three states, written as one or two ints: null gives 0, true gives
        // 1, 1 and false gives 1, 0.
        if (this.anons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.anons) 1 else 0)
        }
        if (this.ongoing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.ongoing) 1 else 0)
        }
        // A list is written as a presence flag, then its size, then each element in turn. Two
        // genres give 1, 2, genre, genre. An empty list gives 1, 0, which stays distinct from
        // null, which gives 0.
        if (this.genres == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.genres.size)
            for (element in this.genres) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        if (this.videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.videos.size)
            for (element in this.videos) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        if (this.screenshots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.screenshots.size)
            for (element in this.screenshots) {
                element.writeToParcel(parcel, flags)
            }
        }
        // No presence flag is written here, because Parcel.writeStringList encodes a null list
        // itself and createStringArrayList on the reading side gives null back.
        parcel.writeStringList(this.fandubbers)
        parcel.writeString(this.nextEpisodeAt)
        if (this.duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.duration)
        }
        if (this.related == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.related.size)
            for (element in this.related) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        if (this.externalLinks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.externalLinks.size)
            for (element in this.externalLinks) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        if (this.characters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.characters.size)
            for (element in this.characters) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        // Each chronology element is a full ShikiFullAnimeInfo written with this same method, so
        // the parcel nests as deep as the data does.
        if (this.chronology == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.chronology.size)
            for (element in this.chronology) {
                element.writeToParcel(
                    parcel,
                    flags
                )
            }
        }
        // isCensored is the last field written, and createFromParcel reads it last as well.
        if (this.isCensored == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isCensored) 1 else 0)
        }
    }

    // Builds the object by reading the parcel in the order writeToParcel wrote it. Any new field
    // must be added at the same position on both sides.
    class Creator : Parcelable.Creator<ShikiFullAnimeInfo> {
        override fun createFromParcel(parcel: Parcel): ShikiFullAnimeInfo {
            // Kotlin evaluates named arguments in the order they appear at the call site. The
            // parcel reads therefore happen top to bottom here, and the order of this argument
            // list is significant.
            return ShikiFullAnimeInfo(
                id = parcel.readInt(),
                name = parcel.readString(),
                russian = parcel.readString(),
                poster = if (parcel.readInt() == 0) null else PosterEntity.CREATOR.createFromParcel(
                    parcel
                ),
                url = parcel.readString()!!,
                kind = parcel.readString(),
                score = parcel.readString(),
                status = parcel.readString(),
                episodes = if (parcel.readInt() == 0) null else parcel.readInt(),
                episodesReleased = if (parcel.readInt() == 0) null else parcel.readInt(),
                airedOn = if (parcel.readInt() == 0) null else ShikiDate.CREATOR.createFromParcel(
                    parcel
                ),
                ratingText = parcel.readString(),
                description = parcel.readString(),
                anons = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                ongoing = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                genres = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ShikiGenre>(size).apply {
                        // A countdown loop: n starts at the stored size, each run block adds one
                        // element and gives back n - 1, and the loop stops at 0. A size of 3 reads
                        // three genres, and a size of 0 reads none. ArrayList(size) only reserves
                        // capacity, and it would throw on a negative size.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(ShikiGenre.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                videos = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TitleVideoDto>(size).apply {
                        // Same countdown as for genres. Each TitleVideoDto consumes its own part
                        // of the parcel before the next one is read.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(TitleVideoDto.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                screenshots = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<PosterEntity>(size).apply {
                        // Screenshots reuse PosterEntity.CREATOR, the same reader used for the
                        // single poster field.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(PosterEntity.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                fandubbers = parcel.createStringArrayList(),
                nextEpisodeAt = parcel.readString(),
                duration = if (parcel.readInt() == 0) null else parcel.readInt(),
                related = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ShikiRelated>(size).apply {
                        // Reads size related entries through ShikiRelated.CREATOR, consuming the
                        // values writeToParcel emitted for this list.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(ShikiRelated.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                externalLinks = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ShikiExternalLinks>(size).apply {
                        // Reads size external links. All later reads depend on each link consuming
                        // exactly what it wrote.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(ShikiExternalLinks.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                characters = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CharacterRole>(size).apply {
                        // Reads size entries into characters, the property that Gson fills from
                        // "characterRoles".
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(CharacterRole.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                chronology = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ShikiFullAnimeInfo>(size).apply {
                        // Recurses into this class's own CREATOR. Each nested title reads its full
                        // field sequence, including its own chronology, before the loop moves on.
                        var n = size
                        while (n != 0) {
                            n = kotlin.run {
                                add(ShikiFullAnimeInfo.CREATOR.createFromParcel(parcel))
                                n - 1
                            }
                        }
                    }
                },
                isCensored = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            )
        }

        /**
         * Supplies an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ShikiFullAnimeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShikiFullAnimeInfo> = Creator()
    }
}
