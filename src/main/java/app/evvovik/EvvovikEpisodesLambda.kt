package app.evvovik

import ru.bramemex.aniblast.domain.models.VideoQuality as EpisodeItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.parsers.entity.EvvovikTranslation

class EvvovikEpisodesLambda(
    private val translation: EvvovikTranslation,
    private val repository: EvvovikRepository,
    private val query: String
) {
    suspend operator fun invoke(): Pair<EvvovikTranslation, List<EpisodeItem>?> {
        val items = runCatching {
            repository.evvovikParser.requestStream(query, Site.ANIME_GO.baseUrl) as? List<EpisodeItem>
        }.getOrNull()
        return Pair(translation, items)
    }
}
