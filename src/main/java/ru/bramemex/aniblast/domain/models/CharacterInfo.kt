/*
 * Holds a character's names, description, optional image and lists of linked seyu, anime and manga
 * entries, and moves all of it through Android Parcels. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. Nested records are
 * handed to the CREATOR and writeToParcel of CharacterSimpleInfo and QualityImage. A change to the
 * order or encoding on one side must be made on the other too, or every later field is misread.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CharacterInfo(
        val id: Long,
        val url: String,
        val russian: String,
        val altname: String,
        val japanese: String,
        val description: String,
        val image: QualityImage?,
        val seyu: List<CharacterSimpleInfo>,
        val anime: List<CharacterSimpleInfo>,
        val manga: List<CharacterSimpleInfo>,
        var pics: Set<QualityImage> = setOf()
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CharacterInfo> = object : Parcelable.Creator<CharacterInfo> {

            override fun createFromParcel(parcel: Parcel): CharacterInfo {
                val id = parcel.readLong()
                val url = parcel.readString()!!
                val russian = parcel.readString()!!
                val altname = parcel.readString()!!
                val japanese = parcel.readString()!!
                val description = parcel.readString()!!
                // A leading int of 0 means there is no image, and any other value means a
                // QualityImage record follows; writeToParcel writes this as a 0/1 flag.
                val image = if (parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel)

                // Each list arrives as a count followed by that many records; a count of 2, for
                // example, reads exactly two CharacterSimpleInfo entries. The count also presizes
                // the ArrayList.
                val seyuSize = parcel.readInt()
                val seyu = ArrayList<CharacterSimpleInfo>(seyuSize).apply {
                    for (i in 0 until seyuSize) add(CharacterSimpleInfo.CREATOR.createFromParcel(parcel))
                }

                val animeSize = parcel.readInt()
                val anime = ArrayList<CharacterSimpleInfo>(animeSize).apply {
                    for (i in 0 until animeSize) add(CharacterSimpleInfo.CREATOR.createFromParcel(parcel))
                }

                val mangaSize = parcel.readInt()
                val manga = ArrayList<CharacterSimpleInfo>(mangaSize).apply {
                    for (i in 0 until mangaSize) add(CharacterSimpleInfo.CREATOR.createFromParcel(parcel))
                }

                val picsSize = parcel.readInt()
                // LinkedHashSet keeps pics in the order they were written, so their iteration
                // order survives the round trip.
                val pics = LinkedHashSet<QualityImage>(picsSize).apply {
                    for (i in 0 until picsSize) add(QualityImage.CREATOR.createFromParcel(parcel))
                }

                return CharacterInfo(id, url, russian, altname, japanese, description, image,
                        seyu, anime, manga, pics)
            }

            override fun newArray(size: Int) = arrayOfNulls<CharacterInfo>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is id, the five strings, the image flag and image, then seyu, anime, manga
     * and pics, each as a size followed by its elements.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(url)
        parcel.writeString(russian)
        parcel.writeString(altname)
        parcel.writeString(japanese)
        parcel.writeString(description)
        if (image == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }

        parcel.writeInt(seyu.size)
        seyu.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(anime.size)
        anime.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(manga.size)
        manga.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(pics.size)
        pics.forEach { it.writeToParcel(parcel, flags) }
    }
}
