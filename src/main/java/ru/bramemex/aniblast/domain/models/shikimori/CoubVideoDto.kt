/*
 * Describes the same video tree, but here every field may be null, and Gson annotations name the
 * JSON key each field maps to, with file_versions feeding file. Parceling follows the nesting:
 * each level writes its fields and delegates to its children, and the CREATOR reads them back in
 * the same order. Every nested object and every size is guarded by an int flag (0 for null, 1 for
 * present), so any branch of the tree can be missing and still round-trip. Strings are written
 * directly because Parcel.writeString accepts null and readString returns it.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class CoubVideoDto(
    @field:b_2("id") val id: String?,
    @field:b_2("title") val title: String?,
    @field:b_2("file_versions") val file: File?
) : Parcelable {
    data class File(
        @field:b_2("html5") val html5: Media?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<File> {
            override fun createFromParcel(parcel: Parcel): File = File(
                html5 = when (parcel.readInt()) {
                    0 -> null
                    else -> Media.CREATOR.createFromParcel(parcel)
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<File?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when (html5) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    html5.writeToParcel(parcel, flags)
                }
            }
        }
    }

    data class Media(
        @field:b_2("video") val video: Quality?,
        @field:b_2("audio") val audio: Quality?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media = Media(
                video = when (parcel.readInt()) {
                    0 -> null
                    else -> Quality.CREATOR.createFromParcel(parcel)
                },
                audio = when (parcel.readInt()) {
                    0 -> null
                    else -> Quality.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order and flags here must match createFromParcel exactly, or every later
            // field in the parcel is read from the wrong offset.
            when (video) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    video.writeToParcel(parcel, flags)
                }
            }
            when (audio) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    audio.writeToParcel(parcel, flags)
                }
            }
        }
    }

    data class Quality(
        @field:b_2("high") val high: Url?,
        @field:b_2("med") val med: Url?
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Quality> {
            override fun createFromParcel(parcel: Parcel): Quality = Quality(
                high = when (parcel.readInt()) {
                    0 -> null
                    else -> Url.CREATOR.createFromParcel(parcel)
                },
                med = when (parcel.readInt()) {
                    0 -> null
                    else -> Url.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Quality?>(size)
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The high flag and its Url come before the med flag, the order the reader above
            // expects.
            when (high) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    high.writeToParcel(parcel, flags)
                }
            }
            when (med) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    med.writeToParcel(parcel, flags)
                }
            }
        }
    }

    data class Url(
        @field:b_2("url") val url: String?,
        @field:b_2("size") val size: Long?
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Url> {
            override fun createFromParcel(parcel: Parcel): Url = Url(
                url = parcel.readString(),
                size = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Url?>(size)
        }

        override fun describeContents() = 0
        /**
         * size = null writes the url then 0; size = 512 writes the url, 1, then 512L, and the
         * reader consumes the long only after seeing the non-zero flag.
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

    companion object CREATOR : Parcelable.Creator<CoubVideoDto> {
        override fun createFromParcel(parcel: Parcel): CoubVideoDto = CoubVideoDto(
            id = parcel.readString(),
            title = parcel.readString(),
            file = when (parcel.readInt()) {
                0 -> null
                else -> File.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<CoubVideoDto?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        when (file) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                file.writeToParcel(parcel, flags)
            }
        }
    }
}
