/*
 * Holds one translation's id, title and type, taken from JSON and parceled as three strings in
 * declaration order.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvvovikTranslation(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<EvvovikTranslation> {
        /**
         * The reads follow writeToParcel's order of id, title, type. Each value is asserted
         * non-null because the constructor takes only non-nullable strings.
         */
        override fun createFromParcel(parcel: Parcel): EvvovikTranslation {
            return EvvovikTranslation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvvovikTranslation?> {
            return arrayOfNulls(size)
        }
    }

}
