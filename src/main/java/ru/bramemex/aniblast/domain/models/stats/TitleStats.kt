/*
 * Holds done and not-done counts plus an optional time, and parcels them with an int flag before
 * the float.
 */
package ru.bramemex.aniblast.domain.models.stats

import android.os.Parcel
import android.os.Parcelable

data class TitleStats(
    val done: Int,
    val notDone: Int,
    val time: Float?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(done)
            writeInt(notDone)
            if (time == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(time)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TitleStats> {
        override fun createFromParcel(source: Parcel?): TitleStats = source!!.run {
            TitleStats(
                readInt(),
                readInt(),
                if (readInt() == 0) null else readFloat(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TitleStats>(size)
    }
}
