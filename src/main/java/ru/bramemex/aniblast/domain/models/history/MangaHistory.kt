/*
 * Uses the same layout as the anime history, but for manga: the MangaInfo record, an Int count,
 * then each MangaChapter in list order. The reading side consumes these fields in exactly this
 * sequence.
 */
package ru.bramemex.aniblast.domain.models.history

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.MangaInfo
import java.util.ArrayList

data class MangaHistory(
    val mangaInfo: MangaInfo,
    val history: List<MangaChapter>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mangaInfo.writeToParcel(parcel, flags)
        parcel.writeInt(history.size)
        history.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MangaHistory> {
        override fun createFromParcel(parcel: Parcel): MangaHistory {
            val mangaInfo = MangaInfo.CREATOR.createFromParcel(parcel)
            // This reads the count that writeToParcel wrote. If it is 0, the loop below never runs
            // and the history comes back as an empty list.
            val numberOfEpisodes = parcel.readInt()
            // Sizing the list to the count up front means it does not need to grow while chapters
            // are appended.
            val episodes = ArrayList<MangaChapter>(numberOfEpisodes)
            for (i in 0 until numberOfEpisodes) {
                episodes.add(MangaChapter.createFromParcel(parcel))
            }
            return MangaHistory(mangaInfo, episodes)
        }

        override fun newArray(size: Int): Array<MangaHistory?> {
            return arrayOfNulls(size)
        }
    }
}
