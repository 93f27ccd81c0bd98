/*
 * Filter option with a query title and value plus a display title, made Parcelable by hand over
 * its three constructor strings.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TitleFilter(val queryTitle: String, val queryValue: String, val filterTitle: String) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * Parcel; a restored filter always starts unselected.
     */
    var isSelected = false

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(queryTitle)
        parcel.writeString(queryValue)
        parcel.writeString(filterTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TitleFilter> {
        override fun createFromParcel(parcel: Parcel): TitleFilter = TitleFilter(parcel)

        override fun newArray(size: Int): Array<TitleFilter?> = arrayOfNulls(size)
    }
}
