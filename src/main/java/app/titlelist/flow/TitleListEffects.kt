package app.titlelist.flow

import adapters.PageListAdapter
import app.calendar.flows.ResetActionRunner
import app.calendar.flows.SharedStateHolder
import app.titles5.SettingsReader
import app.tasks.TaskLambda
import app.calendar.ui.CalendarGroupItem
import app.calendar.ui.EpisodeItem
import app.calendar.ui.ServiceSectionItem
import app.calendar.ui.CalendarSection
import app.calendar.ui.ItemList
import app.calendar.ui.ItemsSection
import app.calendar.ui.NotificationItem
import app.calendar.ui.PlainItemsSection
import app.calendar.ui.TitleInfoItem
import app.ui.items.WatchProgressItem
import app.list.event.AllDownloadedClickAction
import app.list.event.ContentState
import app.list.event.ContentStateBase
import app.list.event.UpdateCalendarItemState
import app.list.event.TitleListServicesViewState
import app.list.event.TitleListState
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.MangaChapter
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import text.CountText
import text.DetailText
import text.TextValueBuilder

/**
 * The catalogue's home sections folded from the state's section states into the services list
 * (TitleListServicesViewState.servicesItems, the rows ScreenStateApplier shows): the notices
 * (NotificationItem: its button and its close), the unwatched episodes or unread chapters
 * (WatchProgressItem: the title's poster, the episode or chapter, opening the player or the
 * reader), the site's titles of the season, popular and hot titles as posters (TitleInfoItem,
 * marked by the watched counts), Shikimori's calendar as a day per row (CalendarGroupItem: the
 * day's first entry, "more" counting the others), the downloaded titles (ServiceSectionItem of
 * EpisodeItem rows: poster, done and loading counts, opening the title's page); each section keeps
 * its own nested adapter, and the rows' clicks go to the screen's actions. It stood nowhere;
 * written from its caller (TitleListEffectsWrapper, as ScreenViewModelFactory case 10 builds it)
 * and what the state holds.
 */
// (preferences: the app's settings, which ScreenViewModelFactory case 10 hands it; the sections read none of them)
class TitleListEffects(preferences: SettingsReader, private val actions: SharedStateHolder) {
    private val notificationsAdapter = PageListAdapter()
    private val unwatchedAdapter = PageListAdapter()
    private val seasonAdapter = PageListAdapter()
    private val popularAdapter = PageListAdapter()
    private val hotAdapter = PageListAdapter()
    private val calendarAdapter = PageListAdapter()
    private val downloadsAdapter = PageListAdapter()
    // The downloaded section's header action: all downloaded titles (the store opens their list).
    private val openAllDownloaded = object : ResetActionRunner {
        override fun invoke(): Any = actions.scope.tryEmit(AllDownloadedClickAction.INSTANCE)
    }

    /** The screen's actions, as the unwatched rows' clicks read them (TaskLambda cases 23 and 24). */
    val sharedState: SharedStateHolder get() = actions

    fun servicesViewState(state: TitleListState): TitleListServicesViewState {
        val sections = ArrayList<Any>()
        (state.notificationsState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { notices ->
            sections.add(PlainItemsSection(notices.map { NotificationItem(it as Notifications.Notification, actions) }, notificationsAdapter))
        }
        val unwatched = ((state.unwatchedVideosState as? ContentState)?.items.orEmpty() + (state.unwatchedMangasState as? ContentState)?.items.orEmpty())
        if (unwatched.isNotEmpty()) {
            sections.add(ItemsSection(unwatched.map { if (it is AnimeVideo) watchRow(it) else readRow(it as MangaChapter) }, unwatchedAdapter))
        }
        titlesSection(state, state.titlesOfSeasonState, R.string.home_titles_of_season, seasonAdapter)?.let(sections::add)
        titlesSection(state, state.popularTitlesState, R.string.home_popular_titles, popularAdapter)?.let(sections::add)
        titlesSection(state, state.hotTitlesState, R.string.home_hot_titles, hotAdapter)?.let(sections::add)
        (state.calendarState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { days ->
            val rows = days.map { (it as GroupedCalendarItems).let { day -> CalendarGroupItem(day, day.items.size - 1, day.items.firstOrNull(), actions) } }
            sections.add(CalendarSection(TextValueBuilder(R.string.home_calendar, emptyList()), rows, calendarAdapter))
        }
        (state.downloadedTitlesState as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { titles ->
            val rows = titles.map { (it as DownloadedTitleInfo).let { t ->
                val done = t.downloadedEpisodes.size + t.downloadedChapters.size
                val loading = t.downloadingEpisodes.size + t.downloadingChapters.size
                EpisodeItem(t.url, t.poster?.highUrl, t.poster?.lowUrl, t.title, CountText(R.string.home_downloaded_count, listOf(done)),
                    DetailText(R.string.home_downloading_count, listOf(loading)), -1, null, TaskLambda(t, 22, this))
            } }
            sections.add(ServiceSectionItem(ArrayList(rows), TextValueBuilder(R.string.home_all_downloaded, emptyList()), openAllDownloaded, downloadsAdapter))
        }
        return TitleListServicesViewState(sections, state.watchedTitleCounts)
    }

    /** A section of posters (TitleInfoItem, marked by the watched counts) under its header, when it holds titles. */
    private fun titlesSection(state: TitleListState, section: ContentStateBase, header: Int, adapter: PageListAdapter): ItemList? =
        (section as? ContentState)?.items?.takeIf { it.isNotEmpty() }?.let { titles ->
            val rows = titles.map { TitleInfoItem(it as SimpleTitleInfoItem, state.watchedTitleCounts[it.url] as Int?, actions) }
            ItemList(TextValueBuilder(header, emptyList()), rows, adapter, 0)
        }

    /** An unwatched episode: its title, its number of the title's episodes, its rating and how much of it was watched; opens the player. */
    private fun watchRow(video: AnimeVideo): WatchProgressItem {
        val info = video.animeInfo
        val episode = video.episode
        val watched = episode.duration?.takeIf { it > 0 }?.let { ((episode.currentPosition ?: 0) * 100 / it).toInt() }
        return WatchProgressItem(info.url, info.poster?.highUrl, info.poster?.lowUrl, info.names.title, true,
            TextValueBuilder(R.string.history_episode, listOf(episode.episodeNumber)),
            TextValueBuilder(R.string.home_episode_of, listOf(episode.episodeNumber, info.episodesCount?.maxEpisode ?: "?")),
            TextValueBuilder(R.string.home_rating, listOf(info.rating.currentRating)), watched, TaskLambda(this, 23, video))
    }

    /** An unread chapter: its manga, the chapter last read and the manga's rating; opens the reader. */
    private fun readRow(chapter: MangaChapter): WatchProgressItem {
        val info = chapter.mangaInfo
        return WatchProgressItem(info.url, info.poster?.highUrl, info.poster?.lowUrl, info.names.title, true,
            TextValueBuilder.fromString(chapter.chapter.title), TextValueBuilder(R.string.home_chapters_of, listOf(info.chapterAmount ?: 0)),
            TextValueBuilder(R.string.home_rating, listOf(info.rating.currentRating)), null, TaskLambda(this, 24, chapter))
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
