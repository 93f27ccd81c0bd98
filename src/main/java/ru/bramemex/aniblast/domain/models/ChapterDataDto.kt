/*
 * Parcels the title, url, optional nextPage link and page list of a chapter whose pages are
 * ChapterPageDto values. It writes a page count and then each page's encoding, and the constructor
 * reads the count first and calls ChapterPageDto.CREATOR that many times. Unlike ChapterData, it
 * stores no reading position.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import ru.bramemex.aniblast.domain.models.parsed.ChapterPageDto

data class ChapterDataDto(
    val title:String,
    val url:String,
    val nextPage:String?,
    val pages:List<ChapterPageDto>
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<ChapterPageDto>(size).apply {
                // An empty list is written as a count of 0, so no page is read here and an empty
                // list comes back.
                repeat(size) { add(ChapterPageDto.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // nextPage may be null; writeString and readString carry the null through without a
        // separate flag.
        parcel.writeString(nextPage)
        parcel.writeInt(pages.size)
        for (page in pages) page.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterDataDto> {
        override fun createFromParcel(parcel: Parcel): ChapterDataDto {
            return ChapterDataDto(parcel)
        }

        override fun newArray(size: Int): Array<ChapterDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
