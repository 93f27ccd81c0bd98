/*
 * Holds a character's id, Names and optional image, and writes them to a Parcel as the id, then a
 * Names record, then a 0/1 image flag with the image following when the flag is 1.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CharacterSimpleInfo(
        val id: Long,
        val names: Names,
        val image: QualityImage?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CharacterSimpleInfo> =
                object : Parcelable.Creator<CharacterSimpleInfo> {

                    // Kotlin evaluates these constructor arguments left to right, so the parcel is
                    // read in the same order writeToParcel wrote it.
                    override fun createFromParcel(parcel: Parcel) = CharacterSimpleInfo(
                            parcel.readLong(),
                            Names.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<CharacterSimpleInfo>(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        names.writeToParcel(parcel, flags)
        if (image == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
    }
}
