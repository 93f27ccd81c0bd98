/*
 * Holds a video attached to a title, with its preview image, player link and hosting, as Gson
 * reads it; the enum annotations map keys such as "vk" to VK. It moves between components as a
 * Parcelable. The raw name and kind stay private and nullable, and the public name and kind
 * properties turn a missing value into an empty string. writeToParcel and Creator walk the fields
 * in the same order.
 */
package ru.bramemex.aniblast.parsers.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Описывает видео сопутствующей информации к тайтлу.
 */
data class TitleVideoDto(
    /**
     * Уникальный идентификатор.
     */
    @b_2("id")
    val id: Long,
    /**
     * Ссылка на изображение к видео.
     */
    @b_2("image_url")
    val imageUrl: String,
    /**
     * Ссылка на плеер для воспроизведении видео.
     */
    @b_2("player_url")
    val playerUrl: String,
    /**
     * Хостинг на котором размещено видео.
     */
    @b_2("hosting")
    val hosting: HostingDto?,
    /**
     * Имя видео.
     */
    @b_2("name")
    private val _name: String?,
    /**
     * Тип видео.
     */
    @b_2("kind")
    private val _kind: String?
) : Parcelable {
    /**
     * Хостинги.
     */
    enum class HostingDto {
        /**
         * Ютуб.
         */
        @b_2("youtube")
        YOUTUBE,

        /**
         * В контакте.
         */
        @b_2("vk")
        VK,

        /**
         * Сибнет.
         */
        @b_2("sibnet")
        SIBNET
    }

    /**
     * Имя видео.
     */
    val name: String
        get() = _name.orEmpty()

    /**
     * Тип видео.
     */
    val kind: String
        get() = _kind.orEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(imageUrl)
        parcel.writeString(playerUrl)
        // Hosting is stored as flag 1 followed by the constant's name, so VK is written as the
        // string VK. On read, valueOf turns that name back into the constant and throws
        // IllegalArgumentException if no constant has that name.
        if (hosting != null) {
            parcel.writeInt(1)
            parcel.writeString(hosting.name)
        } else {
            parcel.writeInt(0)
        }
        // The raw nullable fields are written rather than the name and kind getters, so a missing
        // value comes back as null, and the getters still return an empty string for it.
        parcel.writeString(_name)
        parcel.writeString(_kind)
    }

    class Creator : Parcelable.Creator<TitleVideoDto> {
        override fun createFromParcel(parcel: Parcel): TitleVideoDto = TitleVideoDto(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                HostingDto.valueOf(parcel.readString()!!)
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TitleVideoDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleVideoDto> = Creator()
    }
}
