/*
 * Parcelable record of one new episode of a title; episode text and poster may be null.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnimeNewEpisodeItem(
    val url: String,
    val site: Site,
    val episodeNumber: Int,
    val episodeText: String?,
    val poster: QualityImage?,
    val name: String
) : Parcelable
