/*
 * Moves one chapter page (its image, optional number and title, and optional request headers)
 * through an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle fields
 * in the same order: image, a presence flag with the number, title, then a presence flag, entry
 * count and key/value strings for the headers.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage

data class ChapterPageDto(
    val image: QualityImage,
    val number: Int?,
    val title: String?,
    val requestHeaders: Map<String, String>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChapterPageDto> {
        override fun createFromParcel(parcel: Parcel): ChapterPageDto {
            // Named arguments are evaluated in the order written, so the parcel is read in the
            // same sequence writeToParcel wrote it.
            return ChapterPageDto(
                image = QualityImage.CREATOR.createFromParcel(parcel),
                // A zero flag marks a missing number
                number = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                requestHeaders = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the headers in the order they were written.
                    LinkedHashMap<String, String>(size).apply {
                        for (i in 0 until size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ChapterPageDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image.writeToParcel(parcel, flags)
        // A number of 5 writes 1 then 5; a null number writes only 0.
        number?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        requestHeaders?.let { headers ->
            parcel.writeInt(1)
            parcel.writeInt(headers.size)
            headers.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0
}
