/*
 * Combines the video source choice with the autoplay, fragment auto-skip and speed settings, and
 * parcels them by delegating to the nested types' own writers. The nested VideoDataState is
 * written inline with no header, so the reader must consume it first and then the remaining fields
 * in the same order.
 */
package ru.bramemex.aniblast.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

data class VideoSettingsState(
    val videoDataState: VideoDataState,
    val isAutoPlayEnabled: Boolean,
    val isAutoSkipVideoFragmentsEnabled: Boolean,
    val playbackSpeed: Speed,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        videoDataState.writeToParcel(this, flags)
        // Booleans are written as the ints 1 or 0, and reading treats any nonzero value as true.
        writeInt(if (isAutoPlayEnabled) 1 else 0)
        writeInt(if (isAutoSkipVideoFragmentsEnabled) 1 else 0)
        playbackSpeed.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoSettingsState> {
        override fun createFromParcel(parcel: Parcel) =
            VideoSettingsState(
                videoDataState = VideoDataState.createFromParcel(parcel),
                isAutoPlayEnabled = parcel.readInt() != 0,
                isAutoSkipVideoFragmentsEnabled = parcel.readInt() != 0,
                playbackSpeed = Speed.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<VideoSettingsState>(size)
    }
}
