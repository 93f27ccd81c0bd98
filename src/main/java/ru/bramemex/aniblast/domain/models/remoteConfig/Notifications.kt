/*
 * Holds a list of notification entries and parcels it as a count followed by each entry's fields.
 * Each Notification writes six strings in a fixed order, and its creator reads them back in that
 * order. The outer creator relies on the count to know how many entries to rebuild. getDefault
 * supplies an empty instance.
 */
package ru.bramemex.aniblast.domain.models.remoteConfig

import android.os.Parcel
import android.os.Parcelable

data class Notifications(
    val items: List<Notification>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            // The leading int is the entry count written by writeToParcel. For example, 3 means
            // three Notification records follow back to back.
            val size = parcel.readInt()
            return Notifications(List(size) {
                Notification.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<Notifications?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns an instance with no entries. Written to a parcel, it produces only a count of 0.
         */
        fun getDefault() = Notifications(emptyList())
    }

    /**
     * Only id is required. The other five fields may be null and round-trip as null.
     */
    data class Notification(
        val id: String,
        val title: String?,
        val icon: String?,
        val description: String?,
        val buttonText: String?,
        val link: String?,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                // These six reads must stay in the same order as the six writes in writeToParcel.
                // Only the first one, id, is asserted non-null and throws if it was null.
                return Notification(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Notification?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(icon)
            parcel.writeString(description)
            parcel.writeString(buttonText)
            parcel.writeString(link)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the entries, because createFromParcel reads it first to size
        // the list. Entries are written inline with no separators.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }
}
