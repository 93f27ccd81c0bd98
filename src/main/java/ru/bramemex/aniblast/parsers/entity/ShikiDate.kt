/*
 * Holds a release date string and an optional year from JSON. The year is parceled behind a
 * presence flag so that null survives the round trip.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShikiDate(
    @SerializedName("date")
    val date: String?,
    @SerializedName("year")
    val year: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        // A plain int cannot carry null, so 0 marks a missing year and 1 is followed by the value.
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShikiDate> {
        override fun createFromParcel(parcel: Parcel): ShikiDate {
            return ShikiDate(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShikiDate?> {
            return arrayOfNulls(size)
        }
    }
}
