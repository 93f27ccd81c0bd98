package app.db.queries

import app.ads.AdRequestHolder
import app.library.AnimeInfoFetcher
import com.yandex.mobile.ads.common.AdRequest
import app.library.ShikiLinkResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pelvedex.AnimeVideoEntity
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Site

/**
 * The title page's anime use case (TitleStateFactory.animeUseCase): an anime's page on its site as
 * the fetch loads it (AnimeInfoFetcher over the repository): Loading, then Success or Error.
 * It stood nowhere; written from its callers (TitleFetchFlow: animeUseCase(url, site);
 * TitleSaveAction: observeByUrl(url)).
 */
class AnimeVideoQuery private constructor(
    /** The anime repository, which TitleSaveAction reads as the ShikiLinkResolver. */
    val repository: ShikiLinkResolver?,
    /** As the screens' view-model holder (R8 merged it with this use case): its two parts. */
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : AdRequestHolder {
    constructor(animeRepository: ShikiLinkResolver) : this(animeRepository, null, null)

    /** The confirm dialog's view-model holder (its HiltFragment builds it over its two modules). */
    constructor(third: Any?, fourth: Any?) : this(null, third, fourth)

    /** The catalogue list's ad source over its ad request (ScreenViewModelFactory case 10). */
    constructor(adRequest: AdRequest) : this(null, adRequest, null)

    override val adRequest: AdRequest get() = third as AdRequest

    override val ads: HashMap<String, Any> by lazy { HashMap() }

    val animeRepository: ShikiLinkResolver get() = repository!!

    operator fun invoke(url: String, site: Site): Flow<LoadableData<AnimeInfo>> =
        AnimeInfoFetcher(animeRepository, site, url)()

    /** The anime's last watched episode (its latest stored video, null when none) as it changes. */
    fun observeByUrl(url: String): Flow<AnimeVideoEntity?> =
        animeRepository.cache.database.animeVideoDao().observeVideos(url).map { videos -> videos.maxByOrNull { it.updatedTime } }
}
