/*
 * Moves a title's summary fields through an Android Parcel. Nullable strings go straight through
 * writeString/readString, which accept null. Each nullable object or number is written as an int
 * flag, 0 for null and 1 for present, followed by the value only when present, and the constructor
 * reads the same sequence. image has no flag, so it is always written and read.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage

data class ItemInfo(
    val shikiId: String?,
    val names: Names?,
    val image: QualityImage,
    val shikiUrl: String?,
    val kind: String?,
    val rating: Float?,
    val episodes: Int?,
    val episodesAired: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Names.CREATOR.createFromParcel(parcel) },
        QualityImage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shikiId)
        if (names == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            names.writeToParcel(parcel, flags)
        }
        image.writeToParcel(parcel, flags)
        parcel.writeString(shikiUrl)
        parcel.writeString(kind)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        if (episodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodes)
        }
        if (episodesAired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodesAired)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemInfo> {
        override fun createFromParcel(parcel: Parcel): ItemInfo {
            return ItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<ItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
