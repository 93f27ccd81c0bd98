/*
 * Pairs anime and manga statistics and parcels them by delegating to TitleStats. Anime is written
 * first and then manga.
 */
package ru.bramemex.aniblast.domain.models.stats

import android.os.Parcel
import android.os.Parcelable

data class ProfileStats(
    val animeStats: TitleStats,
    val mangaStats: TitleStats,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            animeStats.writeToParcel(this, flags)
            mangaStats.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileStats> {
        /**
         * Reads two TitleStats records in the order they were written, so the first becomes
         * animeStats. A null source throws at the !! check.
         */
        override fun createFromParcel(source: Parcel?): ProfileStats = source!!.run {
            ProfileStats(
                TitleStats.CREATOR.createFromParcel(this),
                TitleStats.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProfileStats>(size)
    }
}
