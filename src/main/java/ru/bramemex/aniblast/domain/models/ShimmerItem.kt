/*
 * Data-free singleton title list item, parceled as one int that reading discards before returning
 * the same object.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data object ShimmerItem : TitleListItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = object : Parcelable.Creator<ShimmerItem> {

        override fun createFromParcel(parcel: Parcel): ShimmerItem {
            // Reading consumes the written int, so the parcel position moves past it.
            parcel.readInt()
            return ShimmerItem
        }

        override fun newArray(size: Int): Array<ShimmerItem?> = arrayOfNulls(size)
    }
}
