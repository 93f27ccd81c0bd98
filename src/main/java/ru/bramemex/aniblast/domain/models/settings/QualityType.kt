/*
 * Sends a three-level quality choice through Parcels as its constant name, and createFromParcel
 * reads back exactly the one string that writeToParcel writes.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class QualityType: Parcelable {
    LOW, MEDIUM, HIGH;

    companion object CREATOR: Parcelable.Creator<QualityType> {
        /**
         * valueOf throws on a name that matches no constant, and !! throws on null.
         */
        override fun createFromParcel(parcel: Parcel): QualityType =
            QualityType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<QualityType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }
}
