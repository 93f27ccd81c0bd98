/*
 * Title category that is sent through a Parcel as its constant name and restored by looking that
 * name up.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

enum class TitleType : Parcelable {
    ANIME,
    MANGA,
    ;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TitleType> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, for
         * example after a constant is renamed.
         */
        override fun createFromParcel(parcel: Parcel): TitleType = TitleType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TitleType?> = arrayOfNulls(size)
    }
}
