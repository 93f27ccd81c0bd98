/*
 * Carries what one episode download needs: anime details, chosen voice acting and quality, video
 * URL and site.
 */
package ru.bramemex.aniblast.domain.models

import kotlin.Pair as ResultPair

/**
 * fragments defaults to null, so callers may omit it; each entry pairs two strings.
 */
data class DownloadEpisodeRequest(
    val animeUrl: String,
    val animeTitle: String,
    val animePosterUrl: String?,
    val episodeNumber: Int,
    val voiceActing: String,
    val quality: String,
    val videoUrl: String,
    val site: Site,
    val fragments: List<ResultPair<String, String>>? = null,
)
