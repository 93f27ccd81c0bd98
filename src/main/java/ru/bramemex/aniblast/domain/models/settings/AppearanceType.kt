/*
 * Passes a two-value layout choice through Android Parcels as the constant's name, so parcelled
 * data survives reordering the constants but not renaming them.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class AppearanceType: Parcelable {
    GRID, LINEAR;

    companion object CREATOR: Parcelable.Creator<AppearanceType> {
        /**
         * A null or unknown name throws instead of falling back to a default.
         */
        override fun createFromParcel(parcel: Parcel): AppearanceType =
            AppearanceType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<AppearanceType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
