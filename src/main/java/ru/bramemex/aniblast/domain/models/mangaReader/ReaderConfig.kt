/*
 * Holds the manga reader settings, which are only the view type, and parcels them by delegating
 * entirely to ReaderType. The written form is therefore just the type's name.
 */
package ru.bramemex.aniblast.domain.models.mangaReader

import android.os.Parcel
import android.os.Parcelable

data class ReaderConfig(
    val viewType: ReaderType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        viewType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Builds a configuration whose view type is PAGES.
         */
        fun defaultReaderConfig(): ReaderConfig {
            return ReaderConfig(
                viewType = ReaderType.PAGES
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReaderConfig> {
            override fun createFromParcel(parcel: Parcel): ReaderConfig {
                return ReaderConfig(ReaderType.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ReaderConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
