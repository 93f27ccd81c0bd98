/*
 * Loads one title's info page and turns it into an AnimeInfo, reporting progress as a LoadableData
 * flow. Collecting invoke emits Loading and then calls loadAnimeInfo. That call fetches the series
 * info, fetches screenshots separately if the page has none, and attaches a ShikiLink read from
 * the repository's shared fields. A single mutex, shared by all instances, guards that link step.
 */
package app.library

import app.mapper.DomainMappersKt.toNames
import app.mapper.DomainMappersKt.toRating
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

class AnimeInfoFetcher(
    private val repository: ShikiLinkResolver,
    private val site: Site,
    private val title: String
) {
    /**
     * Being in the companion, one mutex serialises link lookups across every AnimeInfoFetcher, not
     * just within one.
     */
    private companion object {
        // Keeps a title's link lookup and the read of shikiId and url together.
        val linkLookupLock = Mutex()
    }

    /**
     * Emits Loading first, then exactly one final state: Error on any load failure or
     * Success.
     */
    operator fun invoke(): Flow<LoadableData<AnimeInfo>> = flow {
        emit(LoadableData.Loading)
        val dto = try {
            // Any throw here ends the flow with Error, including a failed cast of the fetched
            // result or a failed link resolution.
            loadAnimeInfo()
        } catch (t: Throwable) {
            emit(LoadableData.Error(t))
            // Returning here keeps the Success emission below from running after an Error.
            return@flow
        }
        // Arguments are positional, so their order must match AnimeInfo's constructor. A null
        // episodesCount stays null rather than becoming an EpisodesCount.
        val info = AnimeInfo(
            dto.site,
            dto.url,
            dto.status,
            dto.poster,
            dto.animeId,
            toNames(dto.names),
            dto.episodesCount?.let { EpisodesCount(it.lastEpisode, it.maxEpisode) },
            dto.nextEpisodeDate,
            dto.genres,
            dto.ageOfRestriction,
            dto.voiceActing,
            dto.type,
            dto.duration,
            toRating(dto.rating),
            dto.dateOfReleased,
            dto.description,
            dto.linkedAnime.map { toSimpleTitleInfoFromDto(it) },
            dto.episodeParameters,
            dto.screenshots,
            false,
            dto.shikiLink,
            false
        )
        emit(LoadableData.Success(info))
    }

    private suspend fun loadAnimeInfo(): AnimeInfoDto {
        // A result of another type throws ClassCastException, which invoke reports as Error.
        val dto = repository.client.getSeriesInfo(site, title) as AnimeInfoDto
        // Screenshots are fetched separately only when the info page has none
        val screenshots = dto.screenshots.ifEmpty {
            @Suppress("UNCHECKED_CAST")
            (repository.client.getTitleDetails(site, title) as List<QualityImage>)
        }
        // The return value of resolveShikiLink is ignored. The link comes from the repository's
        // shikiId and url afterwards, so another fetcher could overwrite them between the two
        // steps if they were not locked together.
        val shikiLink = linkLookupLock.withLock {
            repository.resolveShikiLink(dto)
            ShikiLink(repository.shikiId, repository.url)
        }
        // The fetched dto is filled in place and returned, not copied.
        dto.screenshots = screenshots
        dto.shikiLink = shikiLink
        return dto
    }
}
