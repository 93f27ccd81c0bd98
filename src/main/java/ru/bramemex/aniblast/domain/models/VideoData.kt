/*
 * Carries the audio and video URLs, optional fragment pairs and source of one playable stream, and
 * flattens it into an Android Parcel and back through the companion creator and writeToParcel.
 */
package ru.bramemex.aniblast.domain.models

import kotlin.Pair as ResultPair
import android.os.Parcel
import android.os.Parcelable

data class VideoData(
    val audioUrl: String?,
    val videoUrl: String,
    val fragments: List<ResultPair<String, String>>? = null,
    val source: VideoSource = VideoSource.UNKNOWN
) : Parcelable {
    /**
     * createFromParcel must read the fields in exactly the order writeToParcel writes them,
     * because any change in order shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<VideoData> {
        override fun createFromParcel(source: Parcel): VideoData {
            return VideoData(
                source.readString(),
                source.readString()!!,
                if(source.readInt() == 0) null else Array(source.readInt()) { source.readSerializable() as ResultPair<String, String> }.toList(),
                VideoSource.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioUrl)
        parcel.writeString(videoUrl)
        // Fragments are written as a presence flag (0 for null, 1 otherwise), then the count, then
        // each pair as a Serializable; two pairs give 1, 2, pair, pair, while an empty list gives
        // 1, 0 and reads back as an empty list, not null.
        fragments.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { serializable ->
                    parcel.writeSerializable(serializable)
                }
            }
        }
        // The source is stored by enum name and read back with valueOf, so the name must match an
        // existing constant.
        parcel.writeString(source.name)
    }
}
