/*
 * Holds a page of coub previews and the URL of the next page, or null. The list is written as a
 * count followed by each preview inline, and the URL comes after the list.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class CoubResponse (
    val coubs: List<CoubPreview>,
    val nextUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many CoubPreview records to
        // read before nextUrl. An empty list writes only 0, so the loop reads nothing and the next
        // read is nextUrl.
        parcel.writeInt(coubs.size)
        coubs.forEach { it.writeToParcel(parcel, flags); }
        parcel.writeString(nextUrl)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<CoubResponse> {
        override fun createFromParcel(parcel: Parcel): CoubResponse {
            val coubSize = parcel.readInt()
            val zalvelix = mutableListOf<CoubPreview>()
            for(i in 0 until coubSize) {
                zalvelix.add(CoubPreview.createFromParcel(parcel))
            }
            return CoubResponse(
                coubs = zalvelix,
                nextUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CoubResponse?> {
            return arrayOfNulls(size)
        }
    }
}
