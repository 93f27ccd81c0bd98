/*
 * Parcels a user's review whose rating is a RatingDto. userName, avatar, verdict, rating and text
 * go out in that order, nested objects through their own writeToParcel, and the constructor reads
 * them back in the same order through the matching CREATORs. Apart from the rating type, the
 * layout matches TitleReview.
 */
package ru.bramemex.aniblast.domain.models.shikimori

import android.os.Parcel
import android.os.Parcelable
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.parsed.anime_go.RatingDto

data class TitleReviewDto(
    val userName: String,
    val userAvatar: QualityImage,
    val reviewType: ReviewType,
    val ratingDto: RatingDto,
    val text: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        QualityImage.CREATOR.createFromParcel(parcel),
        ReviewType.CREATOR.createFromParcel(parcel),
        RatingDto.CREATOR.createFromParcel(parcel),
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

    companion object CREATOR : Parcelable.Creator<TitleReviewDto> {
        override fun createFromParcel(parcel: Parcel): TitleReviewDto {
            return TitleReviewDto(parcel)
        }

        override fun newArray(size: Int): Array<TitleReviewDto?> {
            return arrayOfNulls(size)
        }
    }
}
