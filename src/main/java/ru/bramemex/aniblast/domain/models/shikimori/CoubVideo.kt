/*
 * Holds a video record (an id, an optional title and a tree of nested URLs) and lets each level
 * travel through an Android Parcel. Each class writes its own fields and then calls writeToParcel
 * on its children. Its CREATOR reads the same fields back in the same order, so the outer read
 * pulls the whole tree from one parcel. An optional value is written after an int flag (0 for
 * absent, 1 for present), and a required value is written with no flag.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class CoubVideo(
    val id: String,
    val title: String?,
    val file: File
) : Parcelable {
    data class File(
        val html5: Media,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<File> {
            /**
             * No flag is read because html5 is non-null, so a File's bytes are exactly those of
             * its Media; this reader and writeToParcel below must stay in step.
             */
            override fun createFromParcel(parcel: Parcel): File = File(
                html5 = Media.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<File?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            html5.writeToParcel(parcel, flags)
        }
    }

    data class Media(
        val video: Quality,
        val audio: Quality
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Media> {
            /**
             * Reads video before audio, the order writeToParcel writes them; swapping one side
             * would decode the audio URLs as video.
             */
            override fun createFromParcel(parcel: Parcel): Media = Media(
                video = Quality.CREATOR.createFromParcel(parcel),
                audio = Quality.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            video.writeToParcel(parcel, flags)
            audio.writeToParcel(parcel, flags)
        }
    }

    data class Quality(
        val high: Url?,
        val med: Url
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Quality> {
            override fun createFromParcel(parcel: Parcel): Quality = Quality(
                high = when (parcel.readInt()) {
                    0 -> null
                    else -> Url.CREATOR.createFromParcel(parcel)
                },
                med = Url.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Quality?>(size)
        }
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, high = null with med = u writes the int 0 followed by u's bytes, while
            // a present high writes 1, then high's bytes, then med's bytes.
            when (high) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    high.writeToParcel(parcel, flags)
                }
            }
            med.writeToParcel(parcel, flags)
        }
    }

    data class Url(
        val url: String,
        val size: Long?
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url = Url(
                url = parcel.readString()!!,
                size = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Url?>(size)
        }

        override fun describeContents() = 0
        /**
         * Layout is the url string, then a flag, then the long only when present: size = 2048
         * writes url, 1, 2048L, and size = null writes url, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            when (size) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeLong(size)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CoubVideo> {
        /**
         * id is forced non-null with !!, while title keeps a null from readString; File has no
         * flag, so its bytes start right after title.
         */
        override fun createFromParcel(parcel: Parcel): CoubVideo = CoubVideo(
            id = parcel.readString()!!,
            title = parcel.readString(),
            file = File.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CoubVideo?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        file.writeToParcel(parcel, flags)
    }
}
