/*
 * Wraps the related anime of a release, which Gson reads from the anime key. When it is parcelled,
 * the nested ShikiRelatedAnime is written inline through its own writeToParcel and read back
 * through its CREATOR.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Описывает связанные с релизами данные.
 */
data class ShikiRelated(
    /**
     * Связанные аниме.
     */
    @b_2("anime")
    val animes: ShikiRelatedAnime?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null with nothing after it, 1 means the anime's
        // fields follow, and createFromParcel reads this int first.
        if (animes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            animes.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ShikiRelated> {
        override fun createFromParcel(parcel: Parcel): ShikiRelated = ShikiRelated(
            if (parcel.readInt() == 0) {
                null
            } else {
                ShikiRelatedAnime.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<ShikiRelated?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShikiRelated> = Creator()
    }
}
