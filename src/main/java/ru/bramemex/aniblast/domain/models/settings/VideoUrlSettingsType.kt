/*
 * Tells which of two video URL settings, quality or dubber, is meant, and passes that choice
 * through Parcels as the constant's name.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class VideoUrlSettingsType : Parcelable {
    QUALITY, DUBBER;

    companion object CREATOR : Parcelable.Creator<VideoUrlSettingsType> {
        /**
         * A name with no matching constant throws.
         */
        override fun createFromParcel(parcel: Parcel) =
            VideoUrlSettingsType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<VideoUrlSettingsType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
