/*
 * Holds a Shikimori genre with its kind and entry type, which Gson fills from the annotated JSON
 * keys; the entry_type key lands in the type property. It is Parcelable, and its fields are
 * written in the order they are declared. Creator reads them back in exactly that order.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Описывает жанр Шикимори.
 */
data class ShikiGenreDto(
    /**
     * Уникальный идентификатор.
     */
    @b_2("id")
    val id: Long,
    /**
     * Английское наименование.
     */
    @b_2("name")
    val name: String,
    /**
     * Русское наименование.
     */
    @b_2("russian")
    val russian: String,
    /**
     * Тип.
     */
    @b_2("kind")
    val kind: String?,
    /**
     * Тип записи.
     */
    @b_2("entry_type")
    val type: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(russian)
        parcel.writeString(kind)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<ShikiGenreDto> {
        /**
         * name and russian are read with !!, so a null in either slot throws NullPointerException
         * here; kind and type may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ShikiGenreDto = ShikiGenreDto(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ShikiGenreDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShikiGenreDto> = Creator()
    }
}
