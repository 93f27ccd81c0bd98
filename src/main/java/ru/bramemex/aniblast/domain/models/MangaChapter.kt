/*
 * Joins manga info with one chapter and parcels the pair by writing both parts, one after the
 * other, into the same Parcel.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MangaChapter(val mangaInfo: MangaInfo, val chapter:ChapterData): Parcelable{
    /**
     * Must read the manga info before the chapter to match writeToParcel. Both parts share one
     * Parcel, and each CREATOR reads its own fields from the current position.
     */
    constructor(parcel: Parcel) : this(
        MangaInfo.CREATOR.createFromParcel(parcel),
        ChapterData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mangaInfo.writeToParcel(parcel, flags)
        chapter.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MangaChapter> {
        override fun createFromParcel(parcel: Parcel): MangaChapter {
            return MangaChapter(parcel)
        }

        override fun newArray(size: Int): Array<MangaChapter?> {
            return arrayOfNulls(size)
        }
    }

}
