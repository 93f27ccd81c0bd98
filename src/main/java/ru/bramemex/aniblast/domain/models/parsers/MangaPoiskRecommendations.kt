/*
 * Parcels a list of recommendation entries as a count followed by the entries themselves. Reading
 * takes the count first and then rebuilds exactly that many entries from the same parcel.
 */
package ru.bramemex.aniblast.domain.models.parsers

import android.os.Parcel
import android.os.Parcelable

data class MangaPoiskRecommendations(
    val recommendations: List<MangaPoiskRecommendation>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size prefix tells the reader how many entries follow. Each entry then writes itself
        // inline, with no per-item header.
        parcel.writeInt(recommendations.size)
        recommendations.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MangaPoiskRecommendations> {
        override fun createFromParcel(parcel: Parcel): MangaPoiskRecommendations {
            // For example, a size of 2 makes List call MangaPoiskRecommendation.createFromParcel
            // twice in a row. An empty list writes only 0 and reads back empty.
            val size = parcel.readInt()
            return MangaPoiskRecommendations(List(size) {
                MangaPoiskRecommendation.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<MangaPoiskRecommendations?> {
            return arrayOfNulls(size)
        }
    }
}
