/*
 * Holds the details of one manga title and packs them into an Android Parcel by hand. The title
 * has required fields, optional fields and nested models. writeToParcel writes every field in
 * declaration order, and CREATOR.createFromParcel reads them back in that same order through
 * positional constructor arguments, so the two must always change together. Nested models are
 * handed to their own writeToParcel and CREATOR. Nullable nested values and the chapter count get
 * a leading 1 or 0 flag, and lists get a leading size.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

data class MangaInfo(
    val site: Site,
    val url: String,
    val firstChapterUrl: String?,
    val poster: QualityImage?,
    val type: String?,
    val names: Names,
    val chapterAmount: Int?,
    val genres: List<String>,
    val ageOfRestriction: String?,
    val status: String?,
    val rating: Rating,
    val dateOfReleased: String?,
    val description: String?,
    val seeAlso: List<SimpleTitleInfoItem>,
    val linkedMangas: List<SimpleTitleInfoItem>?,
    var isFavorite: Boolean = false,
    val shikiLink: ShikiLink? = null
) : Parcelable {

    /**
     * Each nullable non-string value is preceded by a flag int, 1 for present and 0 for null, so
     * the reader knows whether a payload follows. Plain strings skip the flag because
     * Parcel.writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(firstChapterUrl)
        if (poster != null) {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        names.writeToParcel(parcel, flags)
        if (chapterAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(chapterAmount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(genres)
        parcel.writeString(ageOfRestriction)
        parcel.writeString(status)
        rating.writeToParcel(parcel, flags)
        parcel.writeString(dateOfReleased)
        parcel.writeString(description)
        // seeAlso is written as a count followed by that many items. For 3 items this writes 3 and
        // then three item payloads.
        parcel.writeInt(seeAlso.size)
        seeAlso.forEach { it.writeToParcel(parcel, flags) }
        // A null linkedMangas writes only 0, while an empty list writes 1 and then 0, so the
        // reader can tell null and empty apart.
        if (linkedMangas != null) {
            parcel.writeInt(1)
            parcel.writeInt(linkedMangas.size)
            linkedMangas.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        // The boolean has no presence flag; it travels as a 1 or 0 int.
        parcel.writeInt(if (isFavorite) 1 else 0)
        if (shikiLink != null) {
            parcel.writeInt(1)
            shikiLink.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MangaInfo> {
            // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
            // the order writeToParcel wrote it. Reordering constructor parameters without changing
            // both methods would misread every later field.
            override fun createFromParcel(parcel: Parcel): MangaInfo {
                return MangaInfo(
                    Site.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    Names.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.createStringArrayList()!!,
                    parcel.readString(),
                    parcel.readString(),
                    Rating.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    List(parcel.readInt()) {
                        SimpleTitleInfoItem.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() != 0) List(parcel.readInt()) {
                        SimpleTitleInfoItem.CREATOR.createFromParcel(parcel)
                    } else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        ShikiLink.CREATOR.createFromParcel(parcel)
                    } else null
                )
            }

            override fun newArray(size: Int): Array<MangaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
