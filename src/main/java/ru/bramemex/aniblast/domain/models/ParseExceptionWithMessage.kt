/*
 * Defines an IOException with a required message, passed both to the superclass and to the
 * overriding property, and parcels only that message string.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.io.IOException

class ParseExceptionWithMessage(override val message: String) : IOException(message), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ParseExceptionWithMessage> {

        override fun createFromParcel(parcel: Parcel): ParseExceptionWithMessage {
            // The non-null assertion holds because writeToParcel writes the non-null message.
            return ParseExceptionWithMessage(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ParseExceptionWithMessage?> {
            return arrayOfNulls(size)
        }
    }
}
