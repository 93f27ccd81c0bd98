/*
 * Holds a watched title with its site, URL, optional poster, id, names and list of watched videos,
 * and writes it to a Parcel field by field.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class WatchedAnime(val site: Site, val url: String, val poster: QualityImage?, val titleId: Int, val names: Names, val watchedVideos: List<AnimeVideo>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WatchedAnime> {
        /**
         * Reads in the same order as writeToParcel: site, URL, poster flag and poster, titleId,
         * names, then the video count followed by each AnimeVideo through the parcelize-generated
         * creator.
         */
        override fun createFromParcel(parcel: Parcel) =
            WatchedAnime(Site.createFromParcel(parcel), parcel.readString()!!, if(parcel.readInt() == 0) null else QualityImage.CREATOR.createFromParcel(parcel), parcel.readInt(), Names.CREATOR.createFromParcel(parcel), List(parcel.readInt()) { parcelableCreator<AnimeVideo>().createFromParcel(parcel) })

        override fun newArray(size: Int) = arrayOfNulls<WatchedAnime>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        site.writeToParcel(parcel, flags)
        parcel.writeString(url)
        // A 0/1 flag marks whether a poster follows, so the reader knows whether to call the
        // poster creator.
        if(poster == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            poster.writeToParcel(parcel, flags)
        }
        parcel.writeInt(titleId)
        names.writeToParcel(parcel, flags)
        // The size goes first so the reader builds a list of exactly that many entries, and an
        // empty list writes just 0.
        parcel.writeInt(watchedVideos.size)
        watchedVideos.forEach { it.writeToParcel(parcel, flags) }
    }
}
