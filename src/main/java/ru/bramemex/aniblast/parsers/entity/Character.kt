/*
 * Carries a character record parsed by Gson and passes it between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must always be changed together. Each nullable Boolean
 * and the poster is preceded by an int flag: 0 means null and 1 means a value follows.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson model that is also Parcelable by hand. The JSON key "description" fills description.
 */
data class Character(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isAnime")
    val isAnime: Boolean?,
    @SerializedName("isManga")
    val isManga: Boolean?,
    @SerializedName("isRanobe")
    val isRanobe: Boolean?,
    @SerializedName("japanese")
    val japanese: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("russian")
    val russian: String?,
    @SerializedName("poster")
    val poster: PosterEntity?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(url)
        out.writeString(description)
        // A nullable Boolean takes one or two ints, a presence flag and then the value. For
        // example, isAnime = false writes 1, 0, while null writes only 0.
        if (isAnime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAnime) 1 else 0)
        }

        if (isManga == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isManga) 1 else 0)
        }

        if (isRanobe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRanobe) 1 else 0)
        }
        out.writeString(japanese)
        out.writeString(name)
        out.writeString(russian)
        // The poster is written inline right after its flag. The reader then decodes it with
        // PosterEntity.CREATOR from the same position.
        if (poster == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            poster.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Character> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument list is
         * the read order. Reordering the arguments would misalign the stream against
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Character {
            return Character(
                id = parcel.readLong(),
                url = parcel.readString()!!,
                description = parcel.readString(),
                isAnime = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isManga = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isRanobe = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                japanese = parcel.readString(),
                name = parcel.readString(),
                russian = parcel.readString(),
                poster = if (parcel.readInt() != 0) PosterEntity.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcel needs when unpacking arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<Character?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Character> = Creator()
    }
}
