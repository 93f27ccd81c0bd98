/*
 * Holds a pending download choice for one episode: its anime, site, voice actings and the
 * qualities offered per voice acting.
 */
package ru.bramemex.aniblast.domain.models

data class PendingDownloadSelection(
    val id: Long,
    val animeUrl: String,
    val animeTitle: String,
    val animePosterUrl: String?,
    val animeId: Int,
    val episodeNumber: Int,
    val site: Site,
    val voiceActings: List<String>,
    val qualitiesByVoiceActing: Map<String, List<VideoQuality>>,
    val missedField: String?,
    val missedValue: String?,
)
