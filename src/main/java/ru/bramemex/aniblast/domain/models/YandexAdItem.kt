/*
 * Holds an ad id and an untyped config as a title list item that can be parceled.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class YandexAdItem(
    val adId: String,
    val config: Any
) : TitleListItem, Parcelable {
    companion object CREATOR : Parcelable.Creator<YandexAdItem> {
        override fun createFromParcel(parcel: Parcel): YandexAdItem {
            // readValue with the companion's class loader restores config as whatever type
            // writeValue tagged, and the !! throws if config comes back null.
            return YandexAdItem(parcel.readString()!!, parcel.readValue(javaClass.classLoader)!!)
        }

        override fun newArray(size: Int): Array<YandexAdItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adId)
        // writeValue accepts only types that Parcel supports, so a config of any other type throws
        // here.
        parcel.writeValue(config)
    }
}
