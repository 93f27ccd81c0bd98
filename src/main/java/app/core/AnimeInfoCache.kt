package app.core

import app.library.FetchMangaInfoFlow
import app.library.MangaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Site

/**
 * The title page's manga use case (TitleStateFactory.mangaChaptersUseCase): a manga's page on its
 * site as part C's fetch loads it (FetchMangaInfoFlow over the repository): Loading, then Success
 * or Error. It stood nowhere; written from its caller (TitleFetchFlow: mangaChaptersUseCase(url, site)).
 */
class AnimeInfoCache(val mangaRepository: MangaRepository) {
    operator fun invoke(url: String, site: Site): Flow<LoadableData<MangaInfo>> =
        flow { FetchMangaInfoFlow(mangaRepository, site, url).collect(this) }
}
