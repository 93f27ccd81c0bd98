package ru.bramemex.aniblast.parsers.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Only evvovikId and translation are non-null. Seasons are keyed by string, not by number.
 */
@Parcelize
data class EvvovikDbAnime(
    @JsonKey("id") val evvovikId: String,
    @JsonKey("seasons") val seasons: Map<String, EvvovikSeason>?,
    @JsonKey("link") val link: String?,
    @JsonKey("last_season") val lastSeason: Int?,
    @JsonKey("last_episode") val lastEpisode: Int?,
    @JsonKey("translation") val translation: EvvovikTranslation,
) : Parcelable
