package app.library

import app.mapper.toNames
import app.mapper.toRating
import app.mapper.toSimpleTitleInfoFromDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink

class AnimeInfoFetcher(
    private val repository: ShikiLinkResolver,
    private val site: Site,
    private val title: String
) {
    /**
     * Emits UnitEvent first, then exactly one final state: ContentEmpty on any load failure or
     * ContentSuccess.
     */
    operator fun invoke(): Flow<ContentState> = flow {
        emit(ContentState.UnitEvent)
        val dto = try {
            loadAnimeInfo()
        } catch (t: Throwable) {
            // Any Throwable from the info, screenshot or link calls ends the flow here, so no
            // partial AnimeInfo is emitted.
            emit(ContentState.ContentEmpty(t))
            return@flow
        }
        val info = AnimeInfo(
            dto.site,
            dto.url,
            dto.status,
            dto.poster,
            dto.animeId,
            dto.names.toNames(),
            dto.episodesCount?.let { EpisodesCount(it.lastEpisode, it.maxEpisode) },
            dto.nextEpisodeDate,
            dto.genres,
            dto.ageOfRestriction,
            dto.voiceActing,
            dto.type,
            dto.duration,
            dto.rating.toRating(),
            dto.dateOfReleased,
            dto.description,
            dto.linkedAnime.map { it.toSimpleTitleInfoFromDto() },
            dto.episodeParameters,
            dto.screenshots,
            false,
            dto.shikiLink,
            false
        )
        emit(ContentState.ContentSuccess(info))
    }

    private suspend fun loadAnimeInfo(): AnimeInfoDto {
        val dto = repository.client.getAnimeInfo(site, title)
        // Screenshots are fetched separately only when the info page has none
        val screenshots = dto.screenshots.ifEmpty {
            repository.client.fetchScreenshots(site, title)
        }
        // Must run before the ShikiLink is built below, since shikiId and url are read back from
        // the repository.
        repository.resolveShikiLink(dto)
        dto.screenshots = screenshots
        dto.shikiLink = ShikiLink(repository.shikiId, repository.url)
        return dto
    }
}
