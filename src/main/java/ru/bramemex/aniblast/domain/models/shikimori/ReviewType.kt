/*
 * Parcels a review verdict as its constant name, not its ordinal; createFromParcel maps the name
 * back with valueOf, which throws on an unknown name or a null string.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable

enum class ReviewType : Parcelable {
    POSITIVE,
    NEGATIVE,
    NEUTRAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ReviewType> {
        override fun createFromParcel(parcel: Parcel): ReviewType= valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ReviewType?> = arrayOfNulls(size)
    }
}
