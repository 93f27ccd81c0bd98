package app.converters

import app.listname.Dismiss
import app.listname.Dismissed
import app.listname.Failed
import app.listname.ListNameDialogState
import app.listname.NameUpdated
import app.listname.Saved
import app.listname.SavedAndDismiss
import app.listname.SubmitStarted
import app.player.actions.Exit
import app.player.actions.ExitEffect
import app.player.actions.OpenAnimePage
import app.player.actions.OpenAnimePageEffect
import app.player.actions.PauseVideo
import app.player.actions.PauseVideoEffect
import app.player.actions.PlayVideo
import app.player.actions.PlayVideoEffect
import app.player.actions.ScrollToItemPosition
import app.player.actions.ScrollToListPosition
import app.filtering.ListFilter
import flow.Combiner
import flow.Mapper
import flow.Reducer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType

/**
 * The stores' reducers (result into state) and mappers (result to a one-time event), told apart by
 * kind as the screen factories build them (ScreenViewModelFactory, ComponentBinder). Their bodies
 * stood nowhere; the kinds here are those of the stores in the build, written from their states,
 * results and events: 1 reduces the list name dialog's results, 2 maps the confirm dialog's button
 * presses to its events (as they are), 3 maps the coub feed's results to its list events, 8 maps them to its commands, 10
 * maps the new-episodes screen's results to its effects, 9 maps the manga reader's results to its
 * one-time events (reader.Exit -> Exit2, a tap's page turn to the pager's or the web comics'
 * scroll by the reading mode, ...), 15 maps the video settings sheet's results to its events. Any
 * other kind leaves the state as it is and gives no event until its store joins.
 * As a handler (ComponentBinder's second part) kind 0 is the profile's (app.blast.BlastStore's
 * companion: a row's click to its Open... event) and kind 1 (the confirm dialog's) hands each
 * action on as its own result; as mappers kind 0 is the profile's (the same companion), kind 1 the
 * chapter list's (app.chapters.ChaptersReducer) and kind 5 the downloaded list's
 * (app.downloaded.list.DownloadedListEventMapper), kind 12 the video player's
 * (app.player2.VideoPlayerCommandMapper; ActivityModule binds the player's store, ComponentBinder
 * kind 19), kind 13 the settings' (app.settings.SettingsReducer's companion); the other kinds
 * give the player command of each player effect (app.player.actions: PlayVideoEffect ->
 * PlayVideo, ...).
 * Kind 4 closes the download choices dialog when no pending choice is left; kind 7 the
 * favourite-filters sheet on its close.
 * Kind 11 maps the episode list's results to its one-time events (GartaLinFragment.handleEvent).
 * Kind 6 maps the favourites' results to their effects; as the favourites' list filters
 * (app.events.EventFilter) kind 20 keeps the titles of the chosen years and kind 19 those with all
 * the chosen genres (none chosen keeps them all).
 * The favourite-filters sheet (app.flow.collectors.FilterStateBuilder) reads kind 20 as filterByYears
 * and kind 21 as extractYears, the years its titles came out in, newest first.
 */
class StringListConverter(private val kind: Int) : Combiner<Any?, Any?>, Mapper, Reducer<Any?, Any?>, ListFilter {

    override fun reduce(action: Any?, state: Any?): Flow<*> = when (kind) {
        0 -> app.blast.BlastStore.reduce(action, state as app.blast2.BlastState)
        else -> flowOf(action)
    }

    override fun combine(first: Any?, second: Any?): Any? = when (kind) {
        1 -> {
            val state = second as ListNameDialogState
            when (first) {
                is NameUpdated -> ListNameDialogState(state.mode, first.name, state.isSubmitting, null, state.requestKey)
                is SubmitStarted -> ListNameDialogState(state.mode, state.name, true, null, state.requestKey)
                is Failed -> ListNameDialogState(state.mode, state.name, false, first.error, state.requestKey)
                is Saved -> ListNameDialogState(state.mode, state.name, false, null, state.requestKey)
                else -> state
            }
        }
        else -> second
    }

    fun filterByYears(selected: Set<*>, titles: List<*>): List<*> = apply(selected, titles)

    override fun apply(selected: Set<*>, titles: List<*>): List<*> = when {
        selected.isEmpty() -> titles
        kind == 20 -> titles.filter { (it as SimpleTitleInfoItem).year in selected }
        kind == 19 -> titles.filter { (it as SimpleTitleInfoItem).genres.orEmpty().containsAll(selected) }
        else -> titles
    }

    override fun map(value: Any?): Any? = when (kind) {
        0 -> app.blast.BlastStore.map(value)
        1 -> app.chapters.ChaptersReducer().map(value)
        5 -> app.downloaded.list.DownloadedListEventMapper().map(value)
        12 -> app.player2.VideoPlayerCommandMapper().map(value)
        13 -> app.settings.SettingsReducer.map(value)
        // The favourites' results to their effects (app.ui.factories.ScreenViewModelFactory type 0).
        6 -> when (value) {
            is app.favorites2.ExitEvent -> app.favorites2.ExitEffect.INSTANCE
            is app.favorites2.NavigateToAnimePageMessage -> app.favorites2.NavigateToAnimePageEffect(value.url, value.site)
            is app.favorites2.NavigateToMangaPageMessage -> app.favorites2.NavigateToMangaPageEffect(value.url, value.site)
            is app.favorites2.UpdateAppearanceTypeMessage -> app.favorites2.UpdateLayoutEffect(value.appearanceType)
            else -> null
        }
        // The favourite-filters sheet's close (app.ui.screens.ScreenViewModelFactory case 4).
        7 -> when (value) {
            is app.favorites3.CloseSheet -> app.favorites3.Close.INSTANCE
            else -> null
        }
        8 -> when (value) {
            is Saved -> SavedAndDismiss(value.listId)
            is Dismissed -> Dismiss.INSTANCE
            else -> null
        }
        // The confirm dialog's button presses are its one-time events (ScreenViewModelFactory case 2).
        2 -> value
        // The coub feed's results to the feed's list events (ActivityModule.createCoubPlayerViewModel).
        3 -> when (value) {
            is app.calendar.CoubVideoLoaded -> app.calendar.SetCoubVideo(value.video)
            is app.calendar.SetCoubVideo2 -> app.calendar.SetCoubVideo(value.video)
            is app.calendar.ScrollToPosition -> app.calendar.ForceScrollToPosition(value.position)
            is app.calendar.PlayVideo2 -> app.calendar.PlayVideo.instance
            is app.calendar.PauseVideo2 -> app.calendar.PauseVideo.instance
            is app.calendar.ShareCoub2 -> app.calendar.ShareCoub(value.coub)
            is app.calendar.CloseEvent -> app.calendar.CloseAction.instance
            else -> null
        }
        // The video settings sheet's results to its events (ScreenViewModelFactory's default case):
        // the close closes the dialog.
        15 -> when (value) {
            is app.player.settings.model.SettingsEffects -> videosettings.CloseDialog
            else -> null
        }
        // The new-episodes screen's results to its effects (ComponentProvider case 2).
        10 -> when (value) {
            is newepisodes.ExitEvent -> newepisodes.ExitEffect.INSTANCE
            is newepisodes.OpenAnimePageEvent -> newepisodes.OpenAnimePageEffect(value.animeInfo.url, value.animeInfo.site)
            else -> null
        }
        // The download choices dialog's results to its events (app.ui.screens.ScreenViewModelFactory
        // case 13): the source's pending count (UpdatePage) falling to none closes the dialog, as
        // it does once the last choice is settled (downloaded or cancelled).
        4 -> when (value) {
            is app.player.actions.UpdatePage -> if (value.newPage == 0) app.download.selection.DismissEvent else null
            else -> null
        }
        // The episode list's results to its one-time events (app.ui.screens.ScreenViewModelFactory case 8).
        11 -> when (value) {
            is app.calvirex.OpenVideoPlayerEvent -> app.calvirex.OpenVideoPlayerAction(value.episodeNumber, value.animeInfo)
            is app.calvirex.StartEpisodeDownloadEvent -> app.calvirex.StartEpisodeDownloadAction(value.episodeNumber, value.animeInfo)
            is app.calvirex.ShowToastEvent -> app.calvirex.ShowToastAction(2131952243)
            is app.calvirex.NewPendingSelection -> app.calvirex.ShowDownloadSelectionDialogAction(value.selection.episodeNumber)
            is app.calvirex.CancelEpisodeDownload -> ru.bramemex.aniblast.seria_selector.mvi.entity.DownloadServiceAction(value.downloadId)
            is app.calvirex.CancelEpisodeByEpisode -> ru.bramemex.aniblast.seria_selector.mvi.entity.CancelEpisodeDownloadAction(value.animeUrl, value.episodeNumber)
            is app.calvirex.ExitEvent -> app.calvirex.ExitAction.INSTANCE
            else -> null
        }
        // The manga reader's results to its events (app.ui.factories.ScreenViewModelFactory case 2).
        9 -> when (value) {
            is reader.Exit -> reader.Exit2.INSTANCE
            is reader.OpenChapterListScreen -> reader.OpenChapterListScreen2(value.mangaInfo)
            is reader.StartAutoScroll -> reader.StartAutoScroll2.INSTANCE
            is reader.StopAutoScroll -> reader.StopAutoScroll2.INSTANCE
            is reader.ScrollToNextPage -> if (value.config.viewType == ReaderType.PAGES) reader.ScrollToNextPage2(value.position) else reader.ScrollDown.INSTANCE
            is reader.ScrollToPreviousPage -> if (value.config.viewType == ReaderType.PAGES) reader.ScrollToPreviousPage2(value.position) else reader.ScrollUp.INSTANCE
            is reader.FastScrollToPosition -> if (value.config.viewType == ReaderType.PAGES) reader.FastScrollPager(value.position) else reader.FastScrollWebcomics(value.position)
            else -> null
        }
        else -> when (value) {
            is PlayVideoEffect -> PlayVideo.INSTANCE
            is PauseVideoEffect -> PauseVideo.INSTANCE
            is ExitEffect -> Exit.INSTANCE
            is OpenAnimePageEffect -> OpenAnimePage(value.simpleTitleInfoItem.url, value.simpleTitleInfoItem.site)
            is ScrollToListPosition -> ScrollToItemPosition(value.position)
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun extractYears(titles: List<*>): List<Int> =
            titles.mapNotNull { (it as SimpleTitleInfoItem).year }.distinct().sortedDescending()
    }
}
