package app.player.events

import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodeUi

/**
 * The episode plays from its downloaded file (PlaybackLaunchLambda): the file, where to start, the
 * episode, the title's episode list and the file's skip fragments. Stood nowhere; written from its
 * caller.
 */
data class LocalContentLoaded(
    val videoUrl: String,
    val startPositionMs: Long,
    val episode: Episode,
    val episodeList: List<EpisodeUi>,
    val localEpisodes: List<*>?,
) : PlayerAction
