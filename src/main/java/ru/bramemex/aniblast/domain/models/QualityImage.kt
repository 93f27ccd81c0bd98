/*
 * Pairs two image URLs, lowUrl and highUrl, and makes them Parcelable by writing the two strings
 * in order and reading them back in that same order.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class QualityImage(
    val lowUrl: String,
    val highUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(lowUrl)
        writeString(highUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QualityImage> = object : Parcelable.Creator<QualityImage> {

            // Both reads use !!, so a parcel holding a null string here throws.
            override fun createFromParcel(parcel: Parcel): QualityImage = with(parcel) {
                QualityImage(
                    readString()!!, // lowUrl
                    readString()!!  // highUrl
                )
            }

            override fun newArray(size: Int): Array<QualityImage?> = arrayOfNulls(size)
        }
    }
}
