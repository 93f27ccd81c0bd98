/*
 * Holds a loaded chapter's title, url, optional next chapter url, its pages and the page being
 * shown, and moves it through a Parcel. The pages are written as a count followed by each page's
 * own encoding, and the constructor reads that count first to know how many ChapterPage entries to
 * rebuild.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ChapterData(
    val title:String,
    val url:String,
    val nextChapterUrl:String?,
    val pages:List<ChapterPage>,
    var currentPage:Int = 0
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<ChapterPage>(size).apply {
                // Each page reads its own fields from the shared parcel, so pages come back in the
                // order they were written.
                repeat(size) { add(ChapterPage.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(nextChapterUrl)
        parcel.writeInt(pages.size)
        for (page in pages) page.writeToParcel(parcel, flags)
        // currentPage is written after every page, so the constructor reads it only once all pages
        // are consumed.
        parcel.writeInt(currentPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterData> {
        override fun createFromParcel(parcel: Parcel): ChapterData {
            return ChapterData(parcel)
        }

        override fun newArray(size: Int): Array<ChapterData?> {
            return arrayOfNulls(size)
        }
    }
}
