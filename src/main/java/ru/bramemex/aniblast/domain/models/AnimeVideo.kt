/*
 * Pairs title info with one episode as a single parcelable value.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimeVideo(val animeInfo: AnimeInfo, val episode: Episode) : Parcelable
