/*
 * Describes one parsed chapter with its link, title, optional release value and optional number
 * and volume strings. It round-trips through a Parcel in field order.
 */
package ru.bramemex.aniblast.domain.models.parsed

import android.os.Parcel
import android.os.Parcelable

data class ChapterDto(
    val url: String,
    val title: String,
    val dateOfReleased: Long?,
    val number: String? = null,
    val volume: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        // A Long cannot be written as null, so a flag comes before it. For example, null writes
        // only 0, while 42 writes 1 and then 42.
        if (dateOfReleased != null) {
            parcel.writeInt(1)
            parcel.writeLong(dateOfReleased)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(number)
        parcel.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterDto> {
        override fun createFromParcel(parcel: Parcel): ChapterDto {
            return ChapterDto(
                parcel.readString()!!, parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChapterDto?> {
            return arrayOfNulls(size)
        }
    }
}
