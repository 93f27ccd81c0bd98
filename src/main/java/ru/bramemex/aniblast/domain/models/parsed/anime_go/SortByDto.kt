/*
 * Enumerates sort keys, each paired with a value string, and parcels them by constant name.
 */
package ru.bramemex.aniblast.domain.models.parsed.anime_go

import android.os.Parcel
import android.os.Parcelable

@Suppress("SpellCheckingInspection")
enum class SortByDto(val value: String) : Parcelable {
    CREATED_AT("createdAt"),
    START_DATE("startDate"),
    RATING("rating"),
    TITLE("title");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The constant name is written, not value: RATING writes "RATING", which valueOf in
        // createFromParcel resolves back to the constant.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortByDto> {
        override fun createFromParcel(parcel: Parcel): SortByDto {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SortByDto?> {
            return arrayOfNulls(size)
        }
    }
}
