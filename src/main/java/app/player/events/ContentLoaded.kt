package app.player.events

import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodeUi

/**
 * The episode's source came from its site: the episode with its saved position and the title's
 * episode list. Stood nowhere; written from its caller (EpisodeProgressCollector).
 */
data class ContentLoaded(val episode: Episode, val episodes: List<EpisodeUi>) : PlayerAction
