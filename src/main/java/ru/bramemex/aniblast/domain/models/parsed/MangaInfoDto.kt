/*
 * Carries the parsed details of one manga title between Android components by flattening it into a
 * Parcel. writeToParcel writes every field in declaration order, and nested objects use their own
 * writers. CREATOR.createFromParcel reads the fields back in exactly that order, so adding,
 * removing or reordering a field means changing both sides together. Each nullable object, the
 * nullable Int and the nullable list is preceded by a 0/1 presence flag. Lists of
 * SimpleTitleInfoDto are written as a size followed by their items.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

data class MangaInfoDto(
    val site: Site,
    val url: String,
    val firstChapterUrl: String?,
    val poster: QualityImage?,
    val type: String?,
    val names: NamesDto,
    val chapterAmount: Int?,
    val genres: List<String>,
    val ageOfRestriction: String?,
    val status: String?,
    val rating: RatingDto,
    val dateOfReleased: String?,
    val description: String?,
    val seeAlso: List<SimpleTitleInfoDto>,
    val linkedMangas: List<SimpleTitleInfoDto>?,
    val shikiLink: ShikiLink? = null,
) : Parcelable {
    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(firstChapterUrl)
        // Presence flag: 0 means null and nothing follows, and 1 means the object follows. The
        // reader checks this flag before deciding whether to create a QualityImage.
        if (poster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        names.writeToParcel(parcel, flags)
        // A value of 12 is written as the two ints 1 and 12, while null is written as 0 alone. The
        // reader therefore consumes either one or two ints here.
        if (chapterAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapterAmount)
        }
        parcel.writeStringList(genres)
        parcel.writeString(ageOfRestriction)
        parcel.writeString(status)
        rating.writeToParcel(parcel, flags)
        parcel.writeString(dateOfReleased)
        parcel.writeString(description)
        // The size prefix tells the reader how many items to read. Two entries are written as 2
        // followed by both items, and an empty list is written as 0 alone.
        parcel.writeInt(seeAlso.size)
        seeAlso.forEach { it.writeToParcel(parcel, flags) }
        // The flag comes before the size so that null (written as 0) stays distinct from an empty
        // list (written as 1, 0), which reads back as an empty ArrayList.
        if (linkedMangas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkedMangas.size)
            linkedMangas.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shikiLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shikiLink.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MangaInfoDto> {
        override fun createFromParcel(parcel: Parcel): MangaInfoDto {
            val site = Site.CREATOR.createFromParcel(parcel)
            val url = parcel.readString()
            val firstChapterUrl = parcel.readString()
            // Reading the flag consumes it. The object is read only when the flag was non-zero,
            // which keeps the cursor aligned with the writer.
            val poster = if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel)
            val type = parcel.readString()
            val names = NamesDto.CREATOR.createFromParcel(parcel)
            val chapterAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val genres = parcel.createStringArrayList()
            val ageOfRestriction = parcel.readString()
            val status = parcel.readString()
            val rating = RatingDto.CREATOR.createFromParcel(parcel)
            val dateOfReleased = parcel.readString()
            val description = parcel.readString()
            val seeAlsoSize = parcel.readInt()
            val seeAlso = ArrayList<SimpleTitleInfoDto>(seeAlsoSize)
            repeat(seeAlsoSize) {
                seeAlso.add(SimpleTitleInfoDto.CREATOR.createFromParcel(parcel))
            }
            // This mirrors the writer: a flag, then a size, then that many items. An empty list is
            // written as 1, 0 and comes back as an empty ArrayList.
            val linkedMangas = if (parcel.readInt() == 0) {
                null
            } else {
                val linkedMangasSize = parcel.readInt()
                val linkedMangas = ArrayList<SimpleTitleInfoDto>(linkedMangasSize)
                repeat(linkedMangasSize) {
                    linkedMangas.add(SimpleTitleInfoDto.CREATOR.createFromParcel(parcel))
                }
                linkedMangas
            }
            val shikiLink = if (parcel.readInt() == 0) null else ShikiLink.CREATOR.createFromParcel(parcel)
            // url and genres are non-null fields, so writeToParcel always writes real values for
            // them. The !! assertions rely on the parcel having been produced by that writer.
            return MangaInfoDto(
                site,
                url!!,
                firstChapterUrl,
                poster,
                type,
                names,
                chapterAmount,
                genres!!,
                ageOfRestriction,
                status,
                rating,
                dateOfReleased,
                description,
                seeAlso,
                linkedMangas,
                shikiLink,
            )
        }

        /**
         * Parcel calls this when reading arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MangaInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
