package app.library

import app.mapper.toNames
import app.mapper.toRating
import app.mapper.toSimpleTitleInfoFromDto
import app.state.ContentEmpty
import app.state.ContentSuccess
import app.state.LoadState
import app.state.UnitEvent
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

/**
 * Emits UnitEvent first, then exactly one ContentSuccess or ContentEmpty.
 */
internal class FetchMangaInfoFlow(
    private val repository: MangaRepository,
    private val site: Site,
    private val url: String
) {
    suspend fun collect(collector: FlowCollector<LoadState>) {
        // Emitted before any loading so collectors see the start of the request even when loading
        // fails.
        collector.emit(UnitEvent)
        // Any exception from either loading step ends as a single ContentEmpty carrying the
        // throwable, so the flow does not throw to the collector.
        runCatching {
            var response = repository.mangaParserRepository.loadMangaInfo(site, url)
            // Must run before the copy below, which reads lastId and lastSlug from the repository
            // after this title lookup.
            repository.loadMangaTitle(response.names)
            response = response.copy(
                shikiLink = ShikiLink(
                    id = repository.lastId,
                    nameRu = repository.lastSlug
                )
            )
            response
        }.onSuccess { response ->
            collector.emit(
                ContentSuccess(
                    MangaInfo(
                        site = response.site,
                        url = response.url,
                        firstChapterUrl = response.firstChapterUrl,
                        poster = response.poster,
                        type = response.type,
                        names = response.names.toNames(),
                        chapterAmount = response.chapterAmount,
                        genres = response.genres,
                        ageOfRestriction = response.ageOfRestriction,
                        status = response.status,
                        rating = response.rating.toRating(),
                        dateOfReleased = response.dateOfReleased,
                        description = response.description,
                        seeAlso = response.seeAlso.map { it.toSimpleTitleInfoFromDto() },
                        linkedMangas = response.linkedMangas?.map { it.toSimpleTitleInfoFromDto() },
                        shikiLink = response.shikiLink
                    )
                )
            )
        }.onFailure { throwable ->
            collector.emit(ContentEmpty(throwable))
        }
    }
}
