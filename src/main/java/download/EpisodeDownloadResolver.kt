/*
 * Loads an episode through the stream resolver, waits for a finished result, and turns it into one
 * of three outcomes: FailedState, VoiceActingsState asking the caller to choose, or
 * QualitySelected with a concrete URL. A voice acting counts as downloadable only when at least
 * one of its qualities has a non-blank URL. An explicit voice acting and quality skip the saved
 * preferences; otherwise the preferences for the anime fill them in. Both paths end in the same
 * lookup, which runs findQuality again on the chosen playlist.
 */
package download

import app.chronology.StreamResolver
import app.playlist2.DownloadRepository
import kotlinx.coroutines.flow.first
import logging.AppLog
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource

/**
 * Resolves which voice acting, quality and video URL to download for an episode,
 * using the explicit choice or the saved download preferences.
 */
class EpisodeDownloadResolver internal constructor(
    private val downloadRepository: DownloadRepository,
    private val episodeRepository: StreamResolver
) {

    // Exact match on quality and source first; otherwise any source for that quality,
    // but only when the requested source is UNKNOWN.
    private fun findQuality(
        qualities: List<VideoQuality>,
        quality: String?,
        source: VideoSource?
    ): VideoQuality? =
        qualities.firstOrNull { it.quality == quality && it.source == source }
            ?: qualities.firstOrNull { it.quality == quality && source == VideoSource.UNKNOWN }

    /**
     * Returns Any, so callers must check the type; explicit selection needs both voiceActing and
     * quality non-null, while qualitySource may stay null.
     */
    suspend fun resolve(
        site: Site,
        animeId: String,
        season: Int,
        episodeNumber: Int,
        voiceActing: String?,
        quality: String?,
        qualitySource: VideoSource?
    ): Any {
        // Skips Loading emissions and suspends until the first non-Loading value; if the flow
        // completes without one, first throws NoSuchElementException.
        val result = episodeRepository.createSource(site, animeId, season, episodeNumber)
            .first { it !is LoadableData.Loading }
        if (result is LoadableData.Error) {
            AppLog.error("EpisodeDownloadResolver: failed to load episode")
            return FailedState.INSTANCE
        }
        // Any result that is neither Loading nor Error is cast to Success here.
        @Suppress("UNCHECKED_CAST")
        val playlists = (result as LoadableData.Success<Episode>).data.playlist
        if (playlists.isEmpty()) {
            AppLog.error("EpisodeDownloadResolver: empty playlist")
            return FailedState.INSTANCE
        }
        // Keeps playlist order and any repeated voice acting names.
        val voiceActings = playlists
            .filter { playlist -> playlist.qualities.any { it.videoData.videoUrl.isNotBlank() } }
            .map { it.voiceActing }
        if (voiceActings.isEmpty()) {
            AppLog.error("EpisodeDownloadResolver: no downloadable qualities found")
            return FailedState.INSTANCE
        }
        // Every playlist gets an entry, possibly an empty list; with duplicate voice acting names
        // the later playlist's entry wins.
        val qualitiesByVoiceActing = playlists.associate { playlist ->
            playlist.voiceActing to playlist.qualities.filter { it.videoData.videoUrl.isNotBlank() }
        }

        val (targetVoiceActing, targetQuality, targetSource) =
            if (voiceActing != null && quality != null) {
                // Not checked against the offered voice actings; a choice that does not match ends
                // in FailedState rather than VoiceActingsState.
                Triple(voiceActing, quality, qualitySource)
            } else {
                val preferences: DownloadPreferences? = downloadRepository.getDownloadPreferences(animeId)
                if (preferences == null) {
                    AppLog.debug("EpisodeDownloadResolver: no prefs, need selection ep=$episodeNumber")
                    return VoiceActingsState(null, null, voiceActings, qualitiesByVoiceActing)
                }
                // When the saved voice acting is no longer offered, returns the offered options
                // together with a label string and the stale preferred value.
                if (preferences.voiceActing !in voiceActings) {
                    AppLog.debug("EpisodeDownloadResolver: preferred voice acting '" + preferences.voiceActing + "' not found")
                    return VoiceActingsState("Озвучка", preferences.voiceActing, voiceActings, qualitiesByVoiceActing)
                }
                // Uses the unfiltered quality list of the first matching playlist, so a match with
                // a blank URL is possible and is then rejected by the final URL check.
                val preferredQualities = playlists
                    .firstOrNull { it.voiceActing == preferences.voiceActing }
                    ?.qualities ?: emptyList()
                val matched = findQuality(preferredQualities, preferences.quality, preferences.qualitySource)
                if (matched == null) {
                    AppLog.debug("EpisodeDownloadResolver: preferred quality '" + preferences.quality + "' not found")
                    return VoiceActingsState("Качество", preferences.quality, voiceActings, qualitiesByVoiceActing)
                }
                // Example: the preference is 720p with source UNKNOWN and the only 720p entry has
                // source X; findQuality's fallback returns it, the target source becomes X, and
                // the final lookup then matches it exactly.
                Triple(preferences.voiceActing, matched.quality, matched.source)
            }

        // An explicit voice acting that no playlist has gives null here and ends in FailedState.
        val playlist = playlists.firstOrNull { it.voiceActing == targetVoiceActing }
        val videoData = playlist?.qualities?.let { findQuality(it, targetQuality, targetSource) }?.videoData
        val videoUrl = videoData?.videoUrl?.takeIf { it.isNotBlank() }
        // playlist and videoData are non-null whenever videoUrl is, so the extra checks only
        // restate that.
        if (playlist != null && videoUrl != null && videoData != null) {
            return QualitySelected(targetVoiceActing, targetQuality, videoUrl, videoData)
        }
        AppLog.error("EpisodeDownloadResolver: target playlist/quality not found or empty url")
        return FailedState.INSTANCE
    }
}
