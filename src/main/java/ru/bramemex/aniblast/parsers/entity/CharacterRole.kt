/*
 * Pairs a character with its English role names and makes the pair Parcelable. writeToParcel
 * writes id, then the nested Character inline, then the role list. createFromParcel reads in the
 * same order and hands the middle section to Character.CREATOR, so Character's own layout is
 * embedded inside this one and a change there shifts everything after it.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CharacterRole(
    @SerializedName("id")
    val id: Long,
    @SerializedName("character")
    val character: Character,
    @SerializedName("rolesEn")
    val rolesEn: List<String>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // No class name or type header is written here. The reader must therefore call
        // Character.CREATOR directly rather than a generic readParcelable.
        character.writeToParcel(out, flags)
        out.writeStringList(rolesEn)
    }

    class Creator : Parcelable.Creator<CharacterRole> {
        /**
         * createStringArrayList returns null only when a null list was written. The !! on that
         * result throws in that case.
         */
        override fun createFromParcel(parcel: Parcel): CharacterRole {
            return CharacterRole(
                id = parcel.readLong(),
                character = Character.CREATOR.createFromParcel(parcel),
                rolesEn = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CharacterRole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android looks up when rebuilding this type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CharacterRole> = Creator()
    }
}
