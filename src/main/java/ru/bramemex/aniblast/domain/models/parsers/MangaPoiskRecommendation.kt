/*
 * Parcels one recommendation entry: two nullable strings and an optional nested Poster.
 * writeToParcel and createFromParcel are mirror images. An int flag sits between the strings and
 * the poster and says whether poster data follows. The poster writes its fields straight into the
 * same parcel, so the outer creator must call Poster.CREATOR itself to read them.
 */
package ru.bramemex.aniblast.domain.models.parsers

import android.os.Parcel
import android.os.Parcelable

data class MangaPoiskRecommendation(
    val name: String?,
    val link: String?,
    val poster: Poster?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(link)
        // writeString copes with null strings, but a null object needs an explicit presence flag.
        // For example, a null poster produces name, link, 0 and nothing more.
        if (poster == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Poster writes only its two strings here, with no type header. Reading therefore goes
            // through Poster.CREATOR directly rather than any generic parcelable reader.
            poster.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MangaPoiskRecommendation> {
        override fun createFromParcel(parcel: Parcel): MangaPoiskRecommendation {
            return MangaPoiskRecommendation(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Poster.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MangaPoiskRecommendation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds two nullable image links. A null written by writeString reads back as null, so missing
     * links survive the round trip.
     */
    data class Poster(
        val link: String?,
        val link_mini: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
            parcel.writeString(link_mini)
        }

        companion object CREATOR : Parcelable.Creator<Poster> {
            override fun createFromParcel(parcel: Parcel): Poster {
                return Poster(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Poster?> {
                return arrayOfNulls(size)
            }
        }
    }
}
