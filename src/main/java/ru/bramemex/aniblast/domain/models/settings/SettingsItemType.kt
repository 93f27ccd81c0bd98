/*
 * Names the settings sections, including NONE, and parcels each one as its name string, which
 * createFromParcel maps back through valueOf.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class SettingsItemType: Parcelable {
    APP, VIDEO, MANGA, NOTIFICATION, INTERNET, CACHE, ABOUT, NONE;

    companion object CREATOR: Parcelable.Creator<SettingsItemType> {
        /**
         * A parcel whose string matches no current constant makes this throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): SettingsItemType =
            SettingsItemType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SettingsItemType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
