/*
 * Lists the reader view modes and parcels each one as its constant name.
 */
package ru.bramemex.aniblast.domain.models.mangaReader

import android.os.Parcel
import android.os.Parcelable

enum class ReaderType:Parcelable {
    WEBCOMICS,
    PAGES;

    companion object CREATOR : Parcelable.Creator<ReaderType> {
        override fun createFromParcel(parcel: Parcel): ReaderType {
            // valueOf throws IllegalArgumentException if the string matches no constant, and the
            // !! throws if the string is null.
            return ReaderType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReaderType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
