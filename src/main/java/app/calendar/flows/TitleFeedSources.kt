package app.calendar.flows

import app.core.TaggedHolder
import app.core.TaggedHolder2
import app.library.EventFilter
import app.library.ResolvedUrlFlow
import app.library.SiteUrlFlow
import app.library.TitleListFlow2
import app.library.SourceParserRouter
import app.list.event.ContentState
import app.list.event.ErrorState
import app.list.event.LoadingState
import app.list.event.OpenTitlePageAction
import app.list.event.SetRandomEnabledAction
import app.list.event.ShowSnackBarResAction
import app.list.event.UpdateCalendarItemState
import app.list.event.UpdateCalendarState
import app.list.event.UpdateDownloadedTitlesCount
import app.list.event.UpdateDownloadedTitlesState
import app.list.event.UpdateTitleOfSeasonState
import app.mapper.DomainMappersKt.toSimpleTitleInfoFromDto
import app.playlist2.CalendarSource
import app.titles5.DownloadRepositoryImpl
import app.titles5.SiteResolver
import app.titles5.TitleFetcher
import helpers.formatDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.ParseException
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import util.parseDate

/**
 * The catalogue feed's sources that stand while TitleFeed (this package) waits on the filter
 * sheet's TitleFilterState and the TaggedHolder hub: the random title of TitleActionProcessor's
 * RandomClick (a site url, blank where the site has none: app.library.SiteUrlFlow, the anime
 * parsers' fetchPopular, and ResolvedUrlFlow, the manga parsers' getRecent) and two of SiteFeedCollector's home sections: the site's latest titles (titles of
 * season, app.library.TitleListFlow2's getLatest) and, for anime, Shikimori's calendar grouped by day
 * (RoutingCollector modes 21 and 22), and a calendar entry's title on the current anime site
 * (CalendarItemFlow's emitTitleInfo); and, whatever the site, the downloaded titles
 * (DownloadStatsLoader).
 */
class TitleFeedSources(
    private val animeRouter: TaggedHolder2,
    private val mangaRouter: SourceParserRouter,
    private val calendar: CalendarSource,
    private val siteResolver: SiteResolver,
    private val titleType: TitleType,
    private val downloads: DownloadRepositoryImpl,
) {
    /**
     * The random title's page for [site] (OpenTitlePageAction of a bare item, as
     * TitleFeed.createTitleItem builds it); the button is off while it loads (EmitFalseFlow) and on
     * again after; a failure opens nothing.
     */
    fun randomTitle(site: Site): Flow<Any> = flow<Any> {
        val search = EventFilter(animeRouter, mangaRouter)
        val url = when (titleType) {
            TitleType.ANIME -> SiteUrlFlow(search, site)().first()
            TitleType.MANGA -> flow { ResolvedUrlFlow(search, site).collect(this) }.first()
        }
        emit(OpenTitlePageAction(SimpleTitleInfoItem(site, url, null, Names(""), null, null, null)))
    }.onStart { EmitFalseFlow(this) }
        .catch { }
        .onCompletion { emit(SetRandomEnabledAction(true)) }
        .flowOn(Dispatchers.IO)

    /**
     * A calendar entry's title on the current anime site (CalendarItemLoader: the site searched by
     * the entry's names, TitleFetcher), the entry's state loading and then its page url (FlowMapper
     * cases 10 and 11), then its page opened, or the snack bar where none was found
     * (CalendarStateFlow).
     */
    fun titleInfo(names: Names, item: AnimeCalendarItem): Flow<Any> = flow<Any> {
        val site = siteResolver.getAnimeSite()
        emit(UpdateCalendarItemState(AnimeCalendarItem.State.Loading, item))
        val url = flow(TitleFetcher(TitleType.ANIME, EventFilter(animeRouter, mangaRouter).let { TaggedHolder(it, it) }, site, names)).first()?.url
        emit(UpdateCalendarItemState(AnimeCalendarItem.State.Content(url?.takeUnless { it.isBlank() }), item))
        if (url.isNullOrBlank()) {
            emit(ShowSnackBarResAction())
            return@flow
        }
        emit(OpenTitlePageAction(SimpleTitleInfoItem(site, url, null, Names(""), null, null, null)))
    }.catch {
        emit(UpdateCalendarItemState(AnimeCalendarItem.State.Content(null), item))
        emit(ShowSnackBarResAction())
    }.flowOn(Dispatchers.IO)

    /** The home sections of [site], each loading, then its content or its error. */
    fun sections(site: Site): Flow<Any> = merge(titlesOfSeason(site), calendarSection())

    /**
     * DownloadStatsLoader's section: the first ten titles of this type with episodes or chapters
     * downloaded or downloading, and how many there are, again at each change of the database.
     */
    fun downloadedTitles(): Flow<Any> = downloads.observeDownloadedTitles(titleType)
        .transform<List<DownloadedTitleInfo>, Any> { titles ->
            val kept = titles.filter { (it.downloadedEpisodes + it.downloadingEpisodes + it.downloadedChapters + it.downloadingChapters).isNotEmpty() }
            emit(UpdateDownloadedTitlesState(ContentState(kept.take(10))))
            emit(UpdateDownloadedTitlesCount(kept.size))
        }.onStart { emit(UpdateDownloadedTitlesState(LoadingState.INSTANCE)) }
        .catch { emit(UpdateDownloadedTitlesState(ErrorState.INSTANCE)) }
        .flowOn(Dispatchers.IO)

    /** The anime parsers' latest titles; the manga sections' sources (SiteApi's) stand nowhere. */
    private fun titlesOfSeason(site: Site): Flow<Any> = when (titleType) {
        TitleType.ANIME -> flow<Any> {
            emit(UpdateTitleOfSeasonState(ContentState(TitleListFlow2(EventFilter(animeRouter, mangaRouter), site)().first())))
        }.onStart { emit(UpdateTitleOfSeasonState(LoadingState.INSTANCE)) }
            .catch { emit(UpdateTitleOfSeasonState(ErrorState.INSTANCE)) }
            .flowOn(Dispatchers.IO)
        TitleType.MANGA -> flowOf()
    }

    private fun calendarSection(): Flow<Any> = when (titleType) {
        TitleType.ANIME -> flow<Any> {
            val days = calendar.loadAnimeList()
                .groupBy { formatDate(parseDate(it.dateOfRelease)) }
                .map { (date, items) -> GroupedCalendarItems(date, items) }
            emit(UpdateCalendarState(ContentState(days)))
        }.onStart { emit(UpdateCalendarState(LoadingState.INSTANCE)) }
            .catch { emit(UpdateCalendarState(ErrorState.INSTANCE)) }
            .flowOn(Dispatchers.IO)
        TitleType.MANGA -> flowOf()
    }
}

/** CalendarItemFlow's search of a calendar entry's title, over the feed it is handed. */
fun emitTitleInfo(names: Names, item: AnimeCalendarItem): (Any?) -> Flow<Any> =
    { feed -> (feed as TitleFeedSources).titleInfo(names, item) }
