/*
 * Wraps a single nullable kind string from JSON and parcels it as one string, so a null kind is
 * read back as null.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShikiExternalLinks(
    @SerializedName("kind")
    val kind: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
    }

    companion object CREATOR : Parcelable.Creator<ShikiExternalLinks> {
        override fun createFromParcel(parcel: Parcel): ShikiExternalLinks {
            return ShikiExternalLinks(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShikiExternalLinks?> {
            return arrayOfNulls(size)
        }
    }
}
