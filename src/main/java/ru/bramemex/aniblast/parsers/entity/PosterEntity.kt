/*
 * Holds up to four poster image URLs, each of which may be null. They are mapped from JSON keys
 * and parceled as four consecutive strings.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PosterEntity(
    @SerializedName("originalUrl")
    val originalUrl: String?,
    @SerializedName("previewUrl")
    val previewUrl: String?,
    @SerializedName("x166Url")
    val x166Url: String?,
    @SerializedName("mainUrl")
    val mainUrl: String?,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order (originalUrl, previewUrl, x166Url, mainUrl) is the only thing that tells the
     * reader which string is which.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originalUrl)
        dest.writeString(previewUrl)
        dest.writeString(x166Url)
        dest.writeString(mainUrl)
    }

    companion object CREATOR : Parcelable.Creator<PosterEntity> {
        /**
         * The reads mirror that order, and a null that was written is read back as null.
         */
        override fun createFromParcel(source: Parcel) = PosterEntity(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<PosterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
