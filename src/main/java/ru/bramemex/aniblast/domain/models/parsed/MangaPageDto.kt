/*
 * Pairs a page title with its image and makes the pair Parcelable. The title string is written
 * first, and then the image is written by QualityImage's own writer. createFromParcel reads both
 * back in the same order.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage

data class MangaPageDto(
    val title: String,
    val pageImage: QualityImage
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        pageImage.writeToParcel(parcel, flags)
    }


    companion object CREATOR : Parcelable.Creator<MangaPageDto> {
        override fun createFromParcel(parcel: Parcel): MangaPageDto {
            val title = parcel.readString()
            val pageImage = QualityImage.CREATOR.createFromParcel(parcel)
            // title is a non-null field, so writeToParcel always writes a real string. The !!
            // relies on the parcel coming from that writer.
            return MangaPageDto(title!!, pageImage)
        }

        override fun newArray(size: Int): Array<MangaPageDto?> {
            return arrayOfNulls(size)
        }
    }
}
