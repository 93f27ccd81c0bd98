/*
 * Holds one coub preview and writes its fields into a Parcel in a fixed order; CREATOR reads them
 * back in that same order. The optional video is guarded by a presence flag, and the error flag is
 * stored as an int.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

data class CoubPreview (
    val url: String,
    val image: String,
    val title: String,
    val tags: List<String>,
    val video: CoubVideo? = null,
    val hasError: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeStringList(tags)
        // Writes 1 followed by the nested video, or only 0 when the video is null.
        // createFromParcel reads this flag first and calls CoubVideo.createFromParcel only when it
        // is nonzero.
        video?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The Boolean is stored as 1 or 0. Reading treats any nonzero value as true.
        parcel.writeInt(if (hasError) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<CoubPreview> {
        override fun createFromParcel(parcel: Parcel): CoubPreview {
            return CoubPreview (
                url = parcel.readString()!!,
                image = parcel.readString()!!,
                title = parcel.readString()!!,
                tags = parcel.createStringArrayList()!!,
                video = if (parcel.readInt() == 0) null else CoubVideo.createFromParcel(parcel),
                hasError = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CoubPreview?> {
            return arrayOfNulls(size)
        }
    }
}
