/*
 * Lists eight playback rates from 0.25 to 2.0 in steps of 0.25, each carrying its multiplier in
 * value. Parcelling stores only the name, so value comes back from the constant itself.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

enum class Speed(val value: Float) : Parcelable {
    SPEED_0_25(0.25F),
    SPEED_0_5(0.5F),
    SPEED_0_75(0.75F),
    SPEED_1_0(1.0F),
    SPEED_1_25(1.25F),
    SPEED_1_5(1.5F),
    SPEED_1_75(1.75F),
    SPEED_2_0(2.0F);

    override fun describeContents() = 0

    /**
     * Writing SPEED_1_5 stores the string "SPEED_1_5"; the Float 1.5F is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<Speed> {
        override fun createFromParcel(source: Parcel) =
            Speed.valueOf(source.readString()!!)

        override fun newArray(size: Int) =
            arrayOfNulls<Speed>(size)
    }
}
