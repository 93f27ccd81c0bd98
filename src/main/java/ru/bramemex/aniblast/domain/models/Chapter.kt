/*
 * Carries a chapter's url, title, optional release time, reading position and numbering across
 * Android Parcel boundaries. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the platform, so a change to
 * either side must be mirrored on the other.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Chapter(
    val url:String,
    val title:String,
    val dateOfReleased:Long?,
    var currentPage:Int = 0,
    var maxPage:Int? = null,
    var isCurrent:Boolean = false,
    val number: String?,
    val volume: String?
):Parcelable{
    /**
     * Url and title are read with !!, so a parcel holding null there throws, while number and
     * volume come back as nullable strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        // Nullable numbers get an int flag first: 0 means null, any other value means the number
        // follows, so a maxPage of 12 is written as 1 then 12.
        if(dateOfReleased == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(dateOfReleased)
        }
        parcel.writeInt(currentPage)
        if(maxPage == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(maxPage!!)
        }
        // isCurrent travels as an int and is read back as true for any non-zero value.
        parcel.writeInt(if(isCurrent) 1 else 0)
        parcel.writeString(number)
        parcel.writeString(volume)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
