package app.titles3

import app.library.AnimeInfoByUrlQuery
import app.library.LoadMangaInfoAction
import app.mappers.toTitleInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

/** Reads the locally stored title for [url] and converts it to a [TitleInfo]. */
internal class TitleInfoFetch(
  private val titleType: TitleType,
  private val titleStateFactory: TitleStateFactory,
  private val url: String,
) : suspend (CoroutineScope) -> TitleInfo? {

  /**
   * Returns null when no stored row matches url. The anime lookup reads through detailsUseCase's store
   * and the manga lookup through libraryUseCase's. Both reads run on Dispatchers.IO regardless of
   * the caller's dispatcher.
   */
  override suspend fun invoke(scope: CoroutineScope): TitleInfo? {
    return when (titleType) {
      TitleType.ANIME -> {
        val repository = titleStateFactory.detailsUseCase.repository
        val info = withContext(Dispatchers.IO) { AnimeInfoByUrlQuery(repository, url).invoke(this) }
        info?.toTitleInfo()
      }
      TitleType.MANGA -> {
        val repository = titleStateFactory.libraryUseCase.client
        val info = withContext(Dispatchers.IO) { LoadMangaInfoAction(repository, url)() }
        info?.toTitleInfo()
      }
    }
  }
}
