/*
 * Parcels a user's review. Name, avatar, verdict, rating and text are written in that order, each
 * nested object through its own writeToParcel, and the constructor reads them back in the same
 * order through the matching CREATORs. No field carries a null flag, so all five must be present.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Rating

data class TitleReview(
    val userName: String,
    val userAvatar: QualityImage,
    val reviewType: ReviewType,
    val ratingDto: Rating,
    val text: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        QualityImage.CREATOR.createFromParcel(parcel),
        ReviewType.CREATOR.createFromParcel(parcel),
        Rating.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        userAvatar.writeToParcel(parcel, flags)
        reviewType.writeToParcel(parcel, flags)
        ratingDto.writeToParcel(parcel, flags)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleReview> {
        override fun createFromParcel(parcel: Parcel): TitleReview {
            return TitleReview(parcel)
        }

        override fun newArray(size: Int): Array<TitleReview?> {
            return arrayOfNulls(size)
        }
    }
}
