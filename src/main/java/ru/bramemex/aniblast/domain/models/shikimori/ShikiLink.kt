/*
 * Parcels an optional numeric id and an optional url. The id is preceded by an int flag, 0 for
 * null and 1 otherwise, while the url relies on writeString accepting null.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class ShikiLink(
    val id: Long?,
    val url: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ShikiLink> {
        override fun createFromParcel(parcel: Parcel) = ShikiLink(parcel)
        override fun newArray(size: Int): Array<ShikiLink?> = arrayOfNulls(size)
    }
}
