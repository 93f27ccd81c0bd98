package app.titles

import app.library.AnimeNewEpisodeSource
import kotlinx.coroutines.flow.FlowCollector
import newepisodes.ContentLoaded
import ru.bramemex.aniblast.domain.models.AnimeInfo
import app.anime.AnimeItem
import w7.FlowSink

/**
 * ParserFlowMapper's collector for the new-episodes screen: asks the sites' parsers
 * (AnimeNewEpisodeSource, TitleScreenDeps' secondary) for the new episodes of the subscribed
 * titles and hands the screen each title with its new episode (matched as AnimeNewEpisodeSource
 * matches them, by the title's url within the episode's). It stood nowhere; written from its
 * caller and the screen's ContentLoaded.
 */
class ParserCall(
    private val collector: FlowCollector<Any?>,
    @Suppress("unused") private val sink: FlowSink,
    private val deps: TitleScreenDeps,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val titles = value as List<AnimeInfo>
        val episodes = (deps.secondary as AnimeNewEpisodeSource).fetchEpisodesBySite(titles)
        val items = titles.map { title -> AnimeItem(title, episodes.firstOrNull { it.url.contains(title.url) }) }
        collector.emit(ContentLoaded(items))
    }
}
