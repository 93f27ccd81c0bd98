package app.titlelist.flow

import adapters.PageListAdapter
import app.calendar.flows.ResetActionRunner
import app.calendar.flows.SharedStateHolder
import app.tasks.TaskLambda
import app.calendar.ui.CalendarGroupItem
import app.calendar.ui.EpisodeItem
import app.calendar.ui.ServiceSectionItem
import app.calendar.ui.CalendarSection
import app.calendar.ui.ItemList
import app.calendar.ui.TitleInfoItem
import app.list.event.AllDownloadedClickAction
import app.list.event.ContentState
import app.list.event.ContentStateBase
import app.list.event.UpdateCalendarItemState
import app.list.event.TitleListServicesViewState
import app.list.event.TitleListState
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import text.CountText
import text.DetailText
import text.TextValueBuilder

/**
 * The catalogue's home sections folded from the state's section states into the services list
 * (TitleListServicesViewState.servicesItems, the rows ScreenStateApplier shows): the site's titles
 * of the season as posters (TitleInfoItem, marked by the watched counts), Shikimori's calendar as
 * a day per row (CalendarGroupItem: the day's first entry, "more" counting the others), the
 * downloaded titles (ServiceSectionItem of EpisodeItem rows: poster, done and loading counts,
 * opening the title's page); each section keeps its own nested adapter, and the rows' clicks go
 * to the screen's actions. The other section states (unwatched, notifications, popular, hot) have
 * no source in the build. It stood nowhere; written from its caller (TitleListEffectsWrapper, as
 * ScreenViewModelFactory case 10 builds it) and what the state holds.
 */
class TitleListEffects(private val actions: SharedStateHolder) {
    private val seasonAdapter = PageListAdapter()
    private val calendarAdapter = PageListAdapter()
    private val downloadsAdapter = PageListAdapter()
    // The downloaded section's header action: all downloaded titles (the store opens their list).
    private val openAllDownloaded = object : ResetActionRunner {
        override fun invoke(): Any = actions.scope.tryEmit(AllDownloadedClickAction.INSTANCE)
    }

    fun servicesViewState(state: TitleListState): TitleListServicesViewState {
        val sections = ArrayList<Any>()
        (state.titlesOfSeasonState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { titles ->
            val rows = titles.map { TitleInfoItem(it as SimpleTitleInfoItem, state.watchedTitleCounts[it.url] as Int?, actions) }
            sections.add(ItemList(TextValueBuilder(R.string.home_titles_of_season, emptyList()), rows, seasonAdapter, 0))
        }
        (state.calendarState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { days ->
            val rows = days.map { (it as GroupedCalendarItems).let { day -> CalendarGroupItem(day, day.items.size - 1, day.items.firstOrNull(), actions) } }
            sections.add(CalendarSection(TextValueBuilder(R.string.home_calendar, emptyList()), rows, calendarAdapter))
        }
        (state.downloadedTitlesState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { titles ->
            val rows = titles.map { (it as DownloadedTitleInfo).let { t ->
                val done = t.downloadedEpisodes.size + t.downloadedChapters.size
                val loading = t.downloadingEpisodes.size + t.downloadingChapters.size
                EpisodeItem(t.url, t.poster?.highUrl, t.poster?.lowUrl, t.title, CountText(R.string.home_downloaded_count, listOf(done)),
                    DetailText(R.string.home_downloading_count, listOf(loading)), -1, null, TaskLambda(t, 22, actions))
            } }
            sections.add(ServiceSectionItem(ArrayList(rows), TextValueBuilder(R.string.home_all_downloaded, emptyList()), openAllDownloaded, downloadsAdapter))
        }
        return TitleListServicesViewState(sections, state.watchedTitleCounts)
    }

    companion object {
        /**
         * The calendar with an entry's new state (UpdateCalendarItemState: loading while its title
         * is looked up on the site, then done), so that its day's row shows it; the entry is found
         * by its info, whatever state it holds.
         */
        @JvmStatic
        fun withItemState(calendar: ContentStateBase, update: UpdateCalendarItemState): ContentStateBase {
            if (calendar !is ContentState) return calendar
            return ContentState(calendar.items.map { day ->
                (day as GroupedCalendarItems).copy(items = day.items.map { if (it.info == update.calendarItem.info) it.copy(state = update.state) else it })
            })
        }
    }
}
