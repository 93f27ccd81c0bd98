/*
 * Describes one page: its QualityImage, an optional page number, a title and optional request
 * headers, and serialises it to a Parcel. The image is written first through its own writeToParcel
 * and read back through QualityImage.CREATOR. The other fields follow, with int presence flags for
 * the nullable ones, and the headers map is flattened into a count and key/value string pairs.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class ChapterPage(
    val image: QualityImage,
    val number: Int?,
    val title:String,
    val requestHeaders: Map<String,String>? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        image = QualityImage.CREATOR.createFromParcel(parcel),
        number = if(parcel.readInt() == 0)null else parcel.readInt(),
        title = parcel.readString()!!,
        requestHeaders = if(parcel.readInt() != 0){
            val sizeHeaders = parcel.readInt()
            // A LinkedHashMap keeps the pairs in the order they were written; with two headers the
            // parcel holds 1, 2, key, value, key, value.
            LinkedHashMap<String,String>(sizeHeaders).also { map ->
                repeat(sizeHeaders) {
                    map[parcel.readString()!!] = parcel.readString()!!
                }
            }
        } else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image.writeToParcel(parcel, flags)
        if(number == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        parcel.writeString(title)
        // An empty map is written as flag 1 and size 0, so it comes back as an empty map, not
        // null.
        if(requestHeaders == null)parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(requestHeaders.size)
            requestHeaders.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChapterPage> {
        override fun createFromParcel(parcel: Parcel): ChapterPage {
            return ChapterPage(parcel)
        }

        override fun newArray(size: Int): Array<ChapterPage?> {
            return arrayOfNulls(size)
        }
    }
}
