/*
 * Describes a title in a list and parcels it field by field. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order, because the parcel carries no field names.
 * Each nullable value that is not a string is preceded by an int flag: 0 for null and 1 for
 * present.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SimpleTitleInfoItem(
    val site: Site,
    val url: String,
    val poster: QualityImage?,
    val names: Names,
    val type: String?,
    val year: Int?,
    val rating: Float?,
    val description: String? = null,
    val shikiId: String? = null,
    val episodesCount: EpisodesCount? = null,
    val status: String? = null,
    val genres: List<String>? = null,
) : TitleListItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        site.writeToParcel(parcel, flags)
        writeString(url)
        // A 0 alone marks a missing poster, while 1 is followed by the QualityImage's own two
        // strings.
        if (poster == null) {
            writeInt(0)
        } else {
            writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        names.writeToParcel(parcel, flags)
        writeString(type)
        if (year == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(year)
        }
        if (rating == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(rating)
        }
        writeString(description)
        writeString(shikiId)
        if (episodesCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            episodesCount.writeToParcel(parcel, flags)
        }
        writeString(status)
        // A null genres list is written as a length of -1, which createStringArrayList turns back
        // into null.
        writeStringList(genres)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTitleInfoItem> = object : Parcelable.Creator<SimpleTitleInfoItem> {

            override fun createFromParcel(parcel: Parcel): SimpleTitleInfoItem = with(parcel) {
                SimpleTitleInfoItem(
                    Site.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    if (readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel),
                    Names.CREATOR.createFromParcel(parcel),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readFloat(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else EpisodesCount.CREATOR.createFromParcel(parcel),
                    readString(),
                    createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<SimpleTitleInfoItem?> = arrayOfNulls(size)
        }
    }
}
