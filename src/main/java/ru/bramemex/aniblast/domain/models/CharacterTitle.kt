/*
 * Ties a role id to a character and a Names value, and parcels them as an int followed by a
 * CharacterSimpleInfo record and a Names record.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CharacterTitle(
        val roleId: Int,
        val character: CharacterSimpleInfo,
        val names: Names
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CharacterTitle> =
                object : Parcelable.Creator<CharacterTitle> {

                    // The arguments are read left to right, matching writeToParcel's order, and
                    // each nested CREATOR continues reading from the current position in the
                    // shared parcel.
                    override fun createFromParcel(parcel: Parcel) = CharacterTitle(
                            parcel.readInt(),
                            CharacterSimpleInfo.CREATOR.createFromParcel(parcel),
                            Names.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<CharacterTitle>(size)
                }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roleId)
        character.writeToParcel(parcel, flags)
        names.writeToParcel(parcel, flags)
    }
}
