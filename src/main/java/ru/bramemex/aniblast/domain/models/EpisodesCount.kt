/*
 * Holds the last episode number and a maximum episode value kept as text, and writes both into a
 * Parcel so they can pass between Android components.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class EpisodesCount(val lastEpisode:Int, val maxEpisode: String): Parcelable{
    /**
     * Reads the fields in the order writeToParcel writes them, the int first and then the string,
     * and the !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lastEpisode)
        parcel.writeString(maxEpisode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodesCount> {
        override fun createFromParcel(parcel: Parcel): EpisodesCount {
            return EpisodesCount(parcel)
        }

        override fun newArray(size: Int): Array<EpisodesCount?> {
            return arrayOfNulls(size)
        }
    }

}
