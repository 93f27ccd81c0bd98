/*
 * Describes one video of a title and moves it through an Android Parcel by hand-written
 * serialization. Both nested enums store themselves as their constant name. The outer writer and
 * reader must agree on field order: the id, three strings, the type, then a presence flag followed
 * by the hosting if present.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class TitleVideo(
    val id: Long,
    val imageUrl: String,
    val playerUrl: String,
    val name: String,
    val type: Type,
    val hosting: Hosting?,
) : Parcelable {
    enum class Hosting : Parcelable {
        VK,
        SIBNET,
        YOUTUBE,
        ;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Hosting> {
            /**
             * Reads back the constant name written by writeToParcel. A null string fails the !!
             * check, and a name matching no constant makes valueOf throw.
             */
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Hosting>(size)
        }
    }

    enum class Type(val kind: String) : Parcelable {
        TRAILER("pv"),
        OPENING("op"),
        ENDING("ed"),
        MUSIC_CLIP("op_ed_clip"),
        EPISODE_PREVIEW("episode_preview"),
        CLIP("clip"),
        CHARACTER_TRAILER("character_trailer"),
        OTHER("other"),
        ;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Type> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Type>(size)

            /**
             * Matches the stored kind code without regard to case, so "OP" gives OPENING. Any
             * unknown code, such as "amv", falls back to OTHER instead of failing.
             */
            fun getTypeByKind(kind: String) =
                entries.firstOrNull { it.kind.equals(kind, ignoreCase = true) } ?: OTHER
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(imageUrl)
            writeString(playerUrl)
            writeString(name)
            type.writeToParcel(this, flags)
            // Hosting is nullable, so an int flag comes first: 0 means nothing follows, and 1
            // means the hosting name follows. createFromParcel reads this flag before deciding
            // whether to read a hosting.
            if (hosting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hosting.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TitleVideo> {
        override fun createFromParcel(source: Parcel): TitleVideo = source.run {
            // Parcel reads are positional, so these arguments must stay in exactly the order
            // writeToParcel writes them.
            TitleVideo(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                Type.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Hosting.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<TitleVideo?> = arrayOfNulls(size)
    }
}
