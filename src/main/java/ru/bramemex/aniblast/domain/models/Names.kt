/*
 * Pairs a required title with an optional alternative title and parcels them as two strings in
 * that order, which createFromParcel reads back in the same order.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Names(val title: String, val alternativeTitle: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alternativeTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Names> {
            override fun createFromParcel(parcel: Parcel): Names {
                // title is asserted non-null because it was written from a non-null field;
                // alternativeTitle may come back null.
                return Names(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<Names?> {
                return arrayOfNulls(size)
            }
        }
    }
}
