package app.core

import app.library.FetchMangaInfoFlow
import app.library.MangaRepository
import app.library.MangaRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Site

/**
 * The title page's manga use case (TitleStateFactory.mangaChaptersUseCase): a manga's page on its
 * site as the fetch loads it (FetchMangaInfoFlow over the repository): Loading, then Success
 * or Error. It stood nowhere; written from its callers (TitleFetchFlow: mangaChaptersUseCase(url,
 * site); TitleSaveAction: observeByUrl(url) over the stored chapters of [store]). The history page's
 * view model (app.ui.MangaChaptersViewModel, which names it core.AnimeInfoCache) takes it too, for
 * each site's history pages: [create], from the store's history paging source factory.
 */
class AnimeInfoCache(val mangaRepository: MangaRepository, val store: MangaRepositoryImpl) {
    operator fun invoke(url: String, site: Site): Flow<LoadableData<MangaInfo>> =
        flow { FetchMangaInfoFlow(mangaRepository, site, url).collect(this) }

    fun create(site: Site) = store.historyPagingSource(site)

    /** The url of the manga's last read chapter (null when none) as it changes. */
    fun observeByUrl(url: String): Flow<String?> =
        store.database.getMangaDao().observeChapters(url).map { chapters -> chapters.maxByOrNull { it.updatedTime }?.chapterData?.url }
}
