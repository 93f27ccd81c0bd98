/*
 * Defines an IOException that carries an ErrorType and an optional wrapped throwable, and takes
 * its message, cause and stack trace from that throwable. It travels through a Parcel by writing
 * the type first and then the serialized throwable.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

import java.io.IOException

open class NetworkException(
    val type: ErrorType,
    val originalThrowable: Throwable? = null
) : IOException(), Parcelable {

    /**
     * Returns the wrapped throwable's own cause rather than the wrapped throwable; with nothing
     * wrapped it is null.
     */
    override val cause: Throwable?
        get() = originalThrowable?.cause

    /**
     * Without a wrapped throwable, the part after the dash reads null.
     */
    override val message: String
        get() = "NetworkError = ${type.name} - ${originalThrowable?.message}"

    // Prefers the stack trace of the wrapped throwable when there is one
    override fun setStackTrace(stackTrace: Array<StackTraceElement>) {
        super.setStackTrace(originalThrowable?.stackTrace ?: stackTrace)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeSerializable(originalThrowable)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<NetworkException> {
        override fun createFromParcel(parcel: Parcel): NetworkException {
            return NetworkException(
                ErrorType.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<NetworkException?> {
            return arrayOfNulls(size)
        }
    }
}
