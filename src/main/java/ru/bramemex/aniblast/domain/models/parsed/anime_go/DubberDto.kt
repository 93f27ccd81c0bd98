/*
 * Pairs a numeric id with a name and makes it parcelable: createFromParcel reads the int then the
 * string in the order writeToParcel writes them, and a null name read back throws.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

data class DubberDto (
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DubberDto> {
        override fun createFromParcel(parcel: Parcel) = DubberDto(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DubberDto>(size)
    }
}
