/*
 * Defines an IOException that wraps an optional exception as its cause and parcels that exception
 * through Java serialization.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.io.IOException

class ParseException(val e: Exception? = null) : IOException(e), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(e)
    }

    companion object CREATOR : Parcelable.Creator<ParseException> {

        override fun createFromParcel(parcel: Parcel): ParseException {
            // The cast to a nullable Exception lets a parcel written with no wrapped exception
            // come back as a ParseException whose e is null.
            return ParseException(parcel.readSerializable() as Exception?)
        }

        override fun newArray(size: Int): Array<ParseException?> {
            return arrayOfNulls(size)
        }
    }
}
