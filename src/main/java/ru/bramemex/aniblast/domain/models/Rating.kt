/*
 * Stores a rating and its scale, and is Parcelable by writing the float and then the int, reading
 * them back in that order.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val currentRating: Float,
    val maxRating: Int
) : Parcelable {

    /**
     * Returns a fraction, not a percentage: 7.5 out of 10 gives 0.75, and a zero maxRating gives
     * 0f instead of dividing by zero.
     */
    fun getInPercent(): Float = if (maxRating != 0) currentRating / maxRating else 0f

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeFloat(currentRating)
        writeInt(maxRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {

            override fun createFromParcel(parcel: Parcel): Rating = Rating(
                parcel.readFloat(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }
    }
}
