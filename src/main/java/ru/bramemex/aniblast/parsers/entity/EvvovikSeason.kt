/*
 * Holds one season's episode map, filled by Gson from the "episodes" JSON key and passed between
 * Android components as a Parcelable. writeToParcel writes a presence flag, then the entry count,
 * then each key followed by its value. createFromParcel reads back in exactly that order, so any
 * change to one side must be matched on the other.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvvovikSeason(
    @SerializedName("episodes")
    val episodes: Map<String, String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An int flag comes first so that a null map comes back as null rather than as an empty
        // map.
        if (episodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            for ((key, value) in episodes) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EvvovikSeason> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EvvovikSeason {
            val episodes: Map<String, String>? = if (parcel.readInt() == 0) {
                null
            } else {
                // Each put reads the key and then the value. For example, flag 1 and count 2 lead
                // to four readString calls.
                buildMap<String?, String?> {
                    repeat(parcel.readInt()) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            }

            return EvvovikSeason(episodes)
        }

        override fun newArray(size: Int): Array<EvvovikSeason?> {
            return arrayOfNulls(size)
        }
    }
}
