package app.titlelist.flow

import app.library.AnimeParserRouter
import app.library.SecondarySiteWatcher
import app.library.SiteSettingWatcher
import app.library.SiteSettings
import app.library.SourceParserRouter
import app.calendar.flows.TitleFeedSources
import app.list.event.SetCurrentSiteAction
import app.list.event.UpdateFilters
import app.list.event.UpdateSortBy
import app.titles5.FiltersState
import flow.FlowProducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The catalogue store's source (ScreenViewModelFactory case 10's TitleListFlowFactory; the
 * decompiled ComponentBinder kind 16 names it ReaderFilterSource kind 1, whose TitleLoadTask stands
 * nowhere): the filters' starting selection (none), then the title type's site as the settings
 * hold it, at the start and after each change, with whether its parser offers a random title (the
 * random button, as TitleFeed.isSiteSupported asks the parser), the first of the site's sorts,
 * and the site's home sections.
 */
class TitleListFlowFactory(
    private val animeRouter: AnimeParserRouter,
    private val mangaRouter: SourceParserRouter,
    private val siteSettings: SiteSettings,
    private val titleType: TitleType,
    private val feed: TitleFeedSources,
) : FlowProducer {
    override fun produce(): Flow<Any?> = flow {
        emit(UpdateFilters(FiltersState(emptyList<Any>())))
        val sites = callbackFlow<Site> {
            when (titleType) {
                TitleType.ANIME -> SiteSettingWatcher(siteSettings)(this)
                TitleType.MANGA -> SecondarySiteWatcher(siteSettings)(this)
            }
        }
        sites.transform { site ->
            emit(SetCurrentSiteAction(site, isSiteSupported(site)))
            sortOptions(site).firstOrNull()?.let { emit(UpdateSortBy(it)) }
            // SiteFeedCollector's part: the site's home sections (TitleFeedSources).
            emitAll(feed.sections(site))
        }.collect { emit(it) }
    }

    private fun isSiteSupported(site: Site): Boolean = when (titleType) {
        TitleType.ANIME -> animeRouter.supportsSearch(site)
        TitleType.MANGA -> mangaRouter.hasFilters(site)
    }

    /** The site's sorts, as the filter sheet's sort chip offers them. */
    @Suppress("UNCHECKED_CAST")
    private fun sortOptions(site: Site): List<Sort> = when (titleType) {
        TitleType.ANIME -> animeRouter.listCategories(site)
        TitleType.MANGA -> mangaRouter.listGenres(site)
    } as List<Sort>
}
