/*
 * Turns the title page state into at most one open action: a video player action for anime with an
 * episode number, or a manga reader action with a chapter URL. Nothing is emitted when the type,
 * the mapped info or the target is missing.
 */
package app.titles3

import app.mapper.DomainMappersKt
import app.ui.action.OpenMangaReader2
import app.ui.action.OpenVideoPlayer2
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleType

class EpisodeEmitter(
    private val state: TitlePageState
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        val type = state.titleType ?: return
        when (type) {
            TitleType.ANIME -> {
                val info = state.titleInfo?.let(DomainMappersKt::toAnimeInfo)
                // Falls back to the first episode when any episode is out
                val episode = state.lastEpisodeNumberToWatch
                    ?: state.titleInfo?.episodesCount?.takeIf { it.lastEpisode > 0 }?.let { 1 }
                // Example: with no saved episode and lastEpisode 12, the episode is 1; with
                // lastEpisode 0 it stays null and nothing opens.
                if (info != null && episode != null) {
                    collector.emit(
                        OpenVideoPlayer2(episode, info)
                    )
                }
            }

            TitleType.MANGA -> {
                val info = state.titleInfo?.let(DomainMappersKt::toMangaInfo)
                // Falls back to the first chapter if there are chapters and it differs from the title page
                val chapterUrl = state.lastChapterUrlToRead
                    .takeIf { !it.isNullOrBlank() }
                    ?: info?.let { manga ->
                        manga.firstChapterUrl
                            ?.takeIf { (manga.chapterAmount ?: 0) > 0 && it != manga.url }
                    }
                // Example: with a blank saved URL and chapterAmount null, the title counts as
                // having zero chapters, so no reader opens.
                if (info != null && chapterUrl != null) {
                    collector.emit(
                        OpenMangaReader2(chapterUrl, info)
                    )
                }
            }
        }
    }
}
