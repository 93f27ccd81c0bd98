/*
 * Describes one related anime as Gson reads it, with the score kept as a string, and makes it
 * Parcelable so it can be nested inside ShikiRelated. Fields go to the parcel in the order they
 * are declared. The poster is written by PosterEntity itself after a presence flag, and Creator
 * reads everything back in exactly that order.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Описывает связанные с релизами данные по аниме.
 */
data class ShikiRelatedAnime(
    /**
     * Уникальный идентификатор аниме.
     */
    @b_2("id")
    val id: Int,
    /**
     * Ссылка на страницу аниме.
     */
    @b_2("url")
    val url: String,
    /**
     * Английское название аниме.
     */
    @b_2("name")
    val name: String?,
    /**
     * Русское название аниме.
     */
    @b_2("russian")
    val russian: String?,
    /**
     * Постер аниме.
     */
    @b_2("poster")
    val poster: PosterEntity?,
    /**
     * Тип аниме.
     */
    @b_2("kind")
    val kind: String?,
    /**
     * Оценка аниме в виде строки.
     */
    @b_2("score")
    val score: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(russian)
        // Writes 1 and then the poster's own fields, or writes 0 alone. The reader checks this int
        // before it calls PosterEntity.CREATOR, so without it the later reads of kind and score
        // would land on the wrong values.
        if (poster != null) {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(kind)
        parcel.writeString(score)
    }

    class Creator : Parcelable.Creator<ShikiRelatedAnime> {
        /**
         * url is read with !!, so a null in its slot throws NullPointerException, while the other
         * strings may come back null.
         */
        override fun createFromParcel(parcel: Parcel): ShikiRelatedAnime = ShikiRelatedAnime(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                PosterEntity.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ShikiRelatedAnime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShikiRelatedAnime> = Creator()
    }
}
