/*
 * Holds a Shikimori genre that Gson fills from the id, name and russian JSON keys, and lets it
 * move between Android components as a Parcelable. writeToParcel writes id, name and russian in
 * that order, and Creator reads them back in the same order, so the two must always change
 * together.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Описывает жанр Шикимори.
 */
data class ShikiGenre(
    /**
     * Уникальный идентификатор.
     */
    @b_2("id")
    val id: Long,
    /**
     * Английское наименование.
     */
    @b_2("name")
    val name: String?,
    /**
     * Русское наименование.
     */
    @b_2("russian")
    val russian: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Null strings are written as they are, and readString gives null back for them, which the
        // nullable name and russian fields accept.
        parcel.writeString(name)
        parcel.writeString(russian)
    }

    class Creator : Parcelable.Creator<ShikiGenre> {
        override fun createFromParcel(parcel: Parcel): ShikiGenre = ShikiGenre(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ShikiGenre?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShikiGenre> = Creator()
    }
}
