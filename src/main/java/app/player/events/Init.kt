package app.player.events

import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodeUi

/**
 * The player opens a title's episode: the episode to play (its number known, its videos not yet),
 * the title and its episode list. Stood nowhere; written from its callers (EpisodeLoadSuspend,
 * EpisodeLoader).
 */
data class Init(
    val currentEpisode: Episode,
    val animeInfo: AnimeInfo,
    val episodes: List<EpisodeUi>,
) : PlayerAction
