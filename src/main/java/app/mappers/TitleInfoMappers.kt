package app.mappers

import app.mapper.DomainMappersKt
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.TitleInfo

/**
 * An anime or a manga as the title page's info: the reverse of app.mapper.DomainMappersKt's
 * toAnimeInfo/toMangaInfo(TitleInfo). They stood nowhere; written from their callers
 * (TitleResultCollector, TitleInfoFetch).
 */
fun AnimeInfo.toTitleInfo() = TitleInfo(
    site = site, url = url, firstChapterUrl = null, poster = poster, titleId = animeId, names = names,
    episodesCount = episodesCount, nextEpisodeDate = nextEpisodeDate, genres = genres,
    ageOfRestriction = ageOfRestriction, voiceActing = voiceActing, type = type, duration = duration,
    rating = rating, dateOfReleased = dateOfReleased, description = description, linkedAnime = linkedAnime,
    linkedMangas = null, screenshots = screenshots, chapterAmount = null, status = status, seeAlso = emptyList(),
    episodeParameters = episodeParameters, isFavorite = isFavorite, shikiLink = shikiLink,
    isSubscribeNewEpisodes = isSubscribeNewEpisodes,
)

fun MangaInfo.toTitleInfo() = TitleInfo(
    site = site, url = url, firstChapterUrl = firstChapterUrl, poster = poster, titleId = null, names = names,
    episodesCount = null, nextEpisodeDate = null, genres = genres, ageOfRestriction = ageOfRestriction,
    voiceActing = null, type = type, duration = null, rating = rating, dateOfReleased = dateOfReleased,
    description = description.orEmpty(), linkedAnime = emptyList(), linkedMangas = linkedMangas,
    chapterAmount = chapterAmount, status = status, seeAlso = seeAlso, episodeParameters = null,
    isFavorite = isFavorite, shikiLink = shikiLink, isSubscribeNewEpisodes = false,
)

/** The title page's info as the anime or the manga it stores (TitleSaveAction), handing on to app.mapper.DomainMappersKt. */
fun TitleInfo.toAnimeInfo(): AnimeInfo = DomainMappersKt.toAnimeInfo(this)

fun TitleInfo.toMangaInfo(): MangaInfo = DomainMappersKt.toMangaInfo(this)
