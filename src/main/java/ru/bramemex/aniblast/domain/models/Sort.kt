/*
 * Sort option that pairs a display title with a query value. It is made Parcelable by hand, so
 * both strings are written and read back in the same order.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Sort(val title: String, val queryValue: String) : Parcelable {
    /**
     * Reads title, then queryValue, matching writeToParcel; a null string here fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(queryValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort = Sort(parcel)

        override fun newArray(size: Int): Array<Sort?> = arrayOfNulls(size)
    }
}
