/*
 * Pairs an episode with its optional parsed parameters and a downloaded flag, which defaults to
 * false.
 */
package ru.bramemex.aniblast.domain.models

import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters

data class EpisodeUi(
    val episode: Episode,
    val episodeParameters: EpisodeParameters?,
    val isDownloaded: Boolean = false
)
