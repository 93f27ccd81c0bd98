/*
 * Bundles the chosen dubber, quality and their stream URLs with an optional list of string pairs,
 * and flattens them into a Parcel field by field. createFromParcel must read values in exactly the
 * order writeToParcel writes them: five strings, then a presence flag, then, when the flag is 1, a
 * count and that many serialized pairs.
 */
package ru.bramemex.aniblast.domain.models.settings

import kotlin.Pair as i_2
import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.VideoSource

data class VideoDataState(
    val dubberName: String?,
    val qualityName: String?,
    val qualitySource: VideoSource,
    val videoUrl: String?,
    val audioUrl: String?,
    val fragments: List<i_2<String, String>>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dubberName)
        writeString(qualityName)
        // VideoSource is stored by its constant name and rebuilt with enumValueOf on read.
        writeString(qualitySource.name)
        writeString(videoUrl)
        writeString(audioUrl)

        // 0 marks a missing list, 1 is followed by its size and elements
        if (fragments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(fragments.size)
            // Each pair goes through Java serialization; for example, two fragments write 1, then
            // 2, then two serialized objects.
            fragments.forEach { writeSerializable(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoDataState> {
        override fun createFromParcel(parcel: Parcel): VideoDataState {
            val dubberName = parcel.readString()
            val qualityName = parcel.readString()
            val qualitySource = enumValueOf<VideoSource>(parcel.readString()!!)
            val videoUrl = parcel.readString()
            val audioUrl = parcel.readString()

            // A flag of 0 gives null rather than an empty list, keeping an absent list distinct
            // from an empty one.
            val fragments = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<i_2<String, String>>(count).apply {
                    repeat(count) {
                        add(parcel.readSerializable() as i_2<String, String>)
                    }
                }
            }

            return VideoDataState(dubberName, qualityName, qualitySource, videoUrl, audioUrl, fragments)
        }

        override fun newArray(size: Int): Array<VideoDataState?> {
            return arrayOfNulls(size)
        }
    }
}
