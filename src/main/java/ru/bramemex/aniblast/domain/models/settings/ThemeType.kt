/*
 * Holds the theme choice and passes it through Parcels as its constant name.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class ThemeType : Parcelable {
    SYSTEM, LIGHT, NIGHT;

    /**
     * SYSTEM also yields false, whatever theme the device is actually using.
     */
    fun isLight() = this == LIGHT

    companion object CREATOR : Parcelable.Creator<ThemeType> {
        override fun createFromParcel(parcel: Parcel) =
            ThemeType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ThemeType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
