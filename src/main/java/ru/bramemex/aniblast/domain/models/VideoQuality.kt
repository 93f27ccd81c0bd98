/*
 * Pairs a quality label with its VideoData and parcels them as the label string followed by the
 * VideoData fields, reusing that class's reader and writer.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель для видео плеера
 * @property quality Качество
 * @property videoData Все необходимые ссылки для воспроизведения
 */
data class VideoQuality(val quality: String, val videoData: VideoData) :
    Parcelable {
    /**
     * Exposes the stream's source without storing a second copy.
     */
    val source get() = videoData.source

    companion object CREATOR : Parcelable.Creator<VideoQuality> {
        override fun createFromParcel(parcel: Parcel) =
            VideoQuality(parcel.readString()!!, VideoData.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<VideoQuality>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes quality before delegating, matching createFromParcel, which reads the string first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quality)
        videoData.writeToParcel(parcel, flags)
    }
}
