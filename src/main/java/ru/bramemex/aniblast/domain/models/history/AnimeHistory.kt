/*
 * Packs an anime's info and its list of watched videos into a Parcel and rebuilds it from one.
 * writeToParcel and createFromParcel must walk the same order: the info record, then an Int count,
 * then each video in list order.
 */
package ru.bramemex.aniblast.domain.models.history

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class AnimeHistory(
    val animeInfo: AnimeInfo,
    val history: List<AnimeVideo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        animeInfo.writeToParcel(parcel, flags)
        // The count goes before the items so the reader knows how many AnimeVideo records follow.
        // An empty history writes just 0.
        parcel.writeInt(history.size)
        history.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimeHistory> {
        override fun createFromParcel(parcel: Parcel): AnimeHistory {
            val animeInfo = AnimeInfo.CREATOR.createFromParcel(parcel)
            val numberOfEpisodes = parcel.readInt()
            val episodes = ArrayList<AnimeVideo>(numberOfEpisodes)
            for (i in 0 until numberOfEpisodes) {
                // parcelableCreator looks up the CREATOR of AnimeVideo, so each pass reads one
                // video from where the previous one ended.
                episodes.add(parcelableCreator<AnimeVideo>().createFromParcel(parcel))
            }
            return AnimeHistory(animeInfo, episodes)
        }

        override fun newArray(size: Int): Array<AnimeHistory?> {
            return arrayOfNulls(size)
        }
    }
}
