/*
 * Sorts failures into four kinds: no connection, HTTP client error, HTTP server error, or unknown.
 * A value is parceled by its enum name.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

enum class ErrorType : Parcelable {

    NO_INTERNET,
    HTTP_4xx,
    HTTP_5xx,
    UNKNOWN;

    companion object {
        fun parse(code: Int): ErrorType {
            // Integer division keeps the hundreds digit, so 404 gives 4 and HTTP_4xx, and 503
            // gives HTTP_5xx. Codes such as 200 or negative values give UNKNOWN, and NO_INTERNET
            // never comes from this method.
            val codeClass = code/100
            return when (codeClass) {
                4 -> HTTP_4xx
                5 -> HTTP_5xx
                else -> UNKNOWN
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorType> = object : Parcelable.Creator<ErrorType> {
            // valueOf throws if the stored name matches no constant, so renaming a constant breaks
            // restoring parcels written before the rename.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<ErrorType?> = arrayOfNulls(size)

        }
    }

    fun isNoInternet(): Boolean = this == NO_INTERNET

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
