/*
 * Parcels the episode kind, DEFAULT or FILLER, by its constant name.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

enum class EpisodeType : Parcelable {
    DEFAULT,
    FILLER;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeType> {
        override fun createFromParcel(parcel: Parcel): EpisodeType {
            // valueOf throws IllegalArgumentException if the string matches no constant, so
            // renaming a constant changes which strings are accepted.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EpisodeType?> {
            return arrayOfNulls(size)
        }
    }
}
