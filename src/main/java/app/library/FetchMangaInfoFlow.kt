/*
 * Fetches a manga title from a site parser, attaches a Shikimori link resolved from its names, and
 * reports the outcome to a collector as loadable states. After Loading, the parsed DTO is read,
 * the repository's title lookup runs under a class-wide lock, the resulting link is copied into
 * the DTO, and the DTO is mapped field by field into MangaInfo for Success.
 */
package app.library

import app.mapper.DomainMappersKt.toNames
import app.mapper.DomainMappersKt.toRating
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.parsed.MangaInfoDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

/**
 * Emits Loading first, then exactly one Success or Error.
 */
internal class FetchMangaInfoFlow(
    private val repository: MangaRepository,
    private val site: Site,
    private val url: String
) {
    /**
     * Because it sits in the companion, one mutex serves every instance, so parallel fetches queue
     * on the lookup rather than reading each other's lastId and lastSlug from the shared
     * repository.
     */
    private companion object {
        // Keeps a title lookup and the read of its lastId and lastSlug together.
        val titleLookupLock = Mutex()
    }

    suspend fun collect(collector: FlowCollector<LoadableData<MangaInfo>>) {
        collector.emit(LoadableData.Loading)
        // Any exception from either loading step ends as a single Error carrying the
        // throwable, so the flow does not throw to the collector.
        runCatching {
            // A parser result of another type throws here and so ends as Error.
            var response = repository.mangaParserRepository.getTitle(site, url) as MangaInfoDto
            val shikiLink = titleLookupLock.withLock {
                // The lookup's outcome is read back from repository fields, not returned, so this
                // call and the next line must stay inside the lock.
                repository.loadMangaTitle(response.names)
                ShikiLink(repository.lastId, repository.lastSlug)
            }
            // Only shikiLink changes; every other field keeps the parser's value.
            response = response.copy(
                shikiLink = shikiLink
            )
            response
        }.onSuccess { response ->
            collector.emit(
                LoadableData.Success(
                    MangaInfo(
                        site = response.site,
                        url = response.url,
                        firstChapterUrl = response.firstChapterUrl,
                        poster = response.poster,
                        type = response.type,
                        names = toNames(response.names),
                        chapterAmount = response.chapterAmount,
                        genres = response.genres,
                        ageOfRestriction = response.ageOfRestriction,
                        status = response.status,
                        rating = toRating(response.rating),
                        dateOfReleased = response.dateOfReleased,
                        description = response.description,
                        seeAlso = response.seeAlso.map { toSimpleTitleInfoFromDto(it) },
                        linkedMangas = response.linkedMangas?.map { toSimpleTitleInfoFromDto(it) },
                        shikiLink = response.shikiLink
                    )
                )
            )
        }.onFailure { throwable ->
            collector.emit(LoadableData.Error(throwable))
        }
    }
}
