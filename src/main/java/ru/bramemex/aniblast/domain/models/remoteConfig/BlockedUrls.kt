/*
 * Holds a list of URL strings that Gson fills from the "items" JSON key. The same list is written
 * to and read from a Parcel as a plain string list.
 */
package ru.bramemex.aniblast.domain.models.remoteConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BlockedUrls(
    @SerializedName("items")
    val items: List<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BlockedUrls> {
        /**
         * Returns an instance with an empty list, so callers get a value with no entries rather
         * than null.
         */
        fun getDefault() = BlockedUrls(emptyList())

        override fun createFromParcel(parcel: Parcel): BlockedUrls {
            return BlockedUrls(
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<BlockedUrls?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(items)
    }
}
