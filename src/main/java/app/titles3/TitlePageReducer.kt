package app.titles3

import app.titles2.AdditionalLinksSection
import app.titles2.CharactersSection
import app.titles2.ChronologyItem
import app.titles2.CoubsListItem
import app.titles2.DownloadQueueItem
import app.titles2.PlaybackControlsItem
import app.titles2.ScreenshotsSection
import app.titles2.TitleInfoItem
import app.titles2.VideosSectionItem
import app.titles2.BigYandexAdItem
import app.titles2.NativeAdItem
import app.titles2.ReviewsListItem
import app.titles2.TitleHeaderItem
import app.titles2.TitleHeaderItem2
import app.ui.items.DescriptionItem
import app.view.CountFormatter
import app.ui.action.NotificationButtonClick
import notification.ui.NotificationItem
import ru.bramemex.aniblast.advertising.models.MyTargetAd
import ru.bramemex.aniblast.advertising.models.YandexAd
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview
import callbacks.ActionCallback
import text.TextValueBuilder
import ru.bramemex.aniblast.R
import app.ui.action.AdError
import app.ui.action.AdLoaded
import app.ui.action.AdLoading
import app.ui.action.CharactersLoaded
import app.ui.action.ChronologyLoaded
import app.ui.action.ContentError
import app.ui.action.ContentLoaded
import app.ui.action.ContentLoaded2
import app.ui.action.ContentLoading
import app.ui.action.CoubsLoaded
import app.ui.action.Error
import app.ui.action.FavoriteUpdated
import app.ui.action.HideAd
import app.ui.action.HistoryCleared
import app.ui.action.Init
import app.ui.action.LastChapterUrlViewedLoaded
import app.ui.action.LastEpisodeViewedLoaded
import app.ui.action.LoadState
import app.ui.action.Loading
import app.ui.action.NotificationsLoaded
import app.ui.action.ReviewsLoaded
import app.ui.action.SaveRestorableItemState
import app.ui.action.SubscribeUpdated
import app.ui.action.TitlePageState
import app.ui.action.UpdateDownloadQueueState2
import app.ui.action.UpdateDownloadSpeeds2
import app.ui.action.UpdateFavoriteState
import app.ui.action.UpdateHasDownloadedChapters2
import app.ui.action.UpdateHasDownloadedEpisodes2
import app.ui.action.UpdateListsState
import app.ui.action.UpdateNotificationPermissions
import app.ui.action.UpdateOrientation
import app.ui.action.UpdatePlayingState
import app.ui.action.VideosLoaded
import app.ui.action.ViewState
import flow.Combiner
import app.titles2.NamesItem
import ru.bramemex.aniblast.domain.models.TitleChronology
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's store reducer (the third part of ComponentBinder kind 17, there named by the
 * shared app.pipeline.DownloadOnceContinuation; it stood nowhere): folds each result of
 * TitleEffectsProvider and TitleActionReducer into TitlePageState, then sets the view state from
 * the load state. Results that only open something (TitlePageNewsMapper's) leave the state as it is.
 */
class TitlePageReducer(
    // Where the rows' clicks go (the page's view model, as the screen's factory binds it).
    private val onAction: ActionCallback = ActionCallback { },
    // The ad rows' votes format and the dispatcher their ad-choices menu hides the ad through.
    private val countFormatter: CountFormatter? = null,
) : Combiner<Any?, TitlePageState> {

    override fun combine(first: Any?, second: TitlePageState): TitlePageState {
        val s = second
        val next = when (val e = first) {
            is Init -> s.with(titleType = e.titleType, url = e.url, site = e.site, isAndroidTv = e.isAndroidTv)
            is ContentLoading -> s.with(loadingState = LoadState.LOADING)
            is ContentError -> s.with(loadingState = LoadState.ERROR)
            // The subscription is the app's own (the stored row, SubscribeUpdated): a title loaded
            // again from its site keeps the one the page holds.
            is ContentLoaded -> s.with(
                loadingState = LoadState.LOADED,
                titleInfo = s.titleInfo?.let { e.titleInfo.copy(isSubscribeNewEpisodes = it.isSubscribeNewEpisodes) } ?: e.titleInfo,
                isStartEnabled = e.isStartEnabled, isShikimoriEnabled = e.isShikimoriEnabled,
            )
            is CharactersLoaded -> s.with(characters = e.characters)
            is ChronologyLoaded -> s.with(chronology = e.chronology)
            is VideosLoaded -> s.with(videos = e.videos)
            is CoubsLoaded -> s.with(coubs = e.coubResponse)
            is ReviewsLoaded -> s.with(reviews = e.reviews)
            is NotificationsLoaded -> s.with(notifications = e.notifications)
            is LastEpisodeViewedLoaded -> s.with(lastEpisodeNumberToWatch = e.episodeNumber, isClearHistoryEnabled = e.isClearHistoryEnabled)
            is LastChapterUrlViewedLoaded -> s.with(lastChapterUrlToRead = e.url, isClearHistoryEnabled = e.isClearHistoryEnabled)
            is HistoryCleared -> s.with(lastEpisodeNumberToWatch = null, lastChapterUrlToRead = null, isClearHistoryEnabled = false)
            is FavoriteUpdated -> s.with(isFavorite = e.isFavorite)
            is UpdateFavoriteState -> s.with(isFavorite = e.isFavorite)
            is UpdateListsState -> s.with(isInAnyList = e.isInAnyList)
            // The subscription lives in the title (the header reads titleInfo.isSubscribeNewEpisodes).
            is SubscribeUpdated -> s.with(titleInfo = s.titleInfo?.copy(isSubscribeNewEpisodes = e.isEnabled))
            is UpdatePlayingState -> s.with(playingAnimeUrl = e.playingAnimeUrl)
            is UpdateOrientation -> s.with(isLandscape = e.isLandscape)
            is UpdateNotificationPermissions -> s.with(
                isPostNotificationGranted = e.isPostNotificationGranted,
                isGlobalGranted = e.isGlobalGranted, isNewEpisodesGranted = e.isNewEpisodesGranted,
            )
            is SaveRestorableItemState -> s.with(innerRecyclerViewStates = s.innerRecyclerViewStates + (e.id to e.state))
            is UpdateDownloadQueueState2 -> s.with(downloadQueueState = e.state, downloadQueueEtaSeconds = e.etaSeconds)
            is UpdateDownloadSpeeds2 -> s.with(downloadSpeeds = e.speeds)
            is UpdateHasDownloadedEpisodes2 -> s.with(hasDownloadedEpisodes = e.hasDownloaded)
            is UpdateHasDownloadedChapters2 -> s.with(hasDownloadedChapters = e.has)
            is AdLoading -> s.with(monetizationLoadingState = LoadState.LOADING)
            is AdLoaded -> s.with(monetizationLoadingState = LoadState.LOADED, monetizationData = e.data)
            is AdError -> s.with(monetizationLoadingState = LoadState.ERROR)
            is HideAd -> s.with(shouldShowAd = false)
            else -> return s
        }
        return next.with(viewState = viewStateOf(next))
    }

    /**
     * Loading and error as the load state says; a loaded page shows its title and its rows (the
     * title's info row; new-episode notices are for anime).
     */
    private fun viewStateOf(s: TitlePageState): ViewState {
        val info = s.titleInfo
        return when {
            s.loadingState == LoadState.ERROR -> Error.INSTANCE
            s.loadingState == LoadState.LOADING || info == null -> Loading.INSTANCE
            else -> ContentLoaded2(
                rowsOf(s, info), s.isFavorite, s.isInAnyList,
                s.isPostNotificationGranted && s.isGlobalGranted && s.isNewEpisodesGranted,
                // The header reads the favourite mark from the title.
                s.titleType == TitleType.ANIME, info.copy(isFavorite = s.isFavorite),
            )
        }
    }

    /**
     * The page's rows in order: the header (on TV TitleHeaderItem, which holds the play buttons; on
     * a phone in portrait TitleHeaderItem2, in landscape the page shows its own header), the
     * page's notices, the download queue while something of this title downloads, the title's names, the play row, the
     * ad, the title's info and description, its screenshots, its characters, its reviews, its
     * chronology (the entry of this title marked as current), its videos, its coubs, then its
     * linked titles.
     */
    private fun rowsOf(s: TitlePageState, info: ru.bramemex.aniblast.domain.models.TitleInfo): ArrayList<Any> {
        val rows = arrayListOf<Any>()
        val anime = s.titleType != TitleType.MANGA
        if (s.isAndroidTv) {
            val controls = playbackControlsOf(s, info)
            rows.add(TitleHeaderItem(info.poster, info.names, info.rating, s.isFavorite, s.isInAnyList, controls.playText, controls.seriaText,
                s.isStartEnabled, s.isStartEnabled, s.isClearHistoryEnabled, info.url, onAction))
        } else if (!s.isLandscape) {
            rows.add(TitleHeaderItem2(info.poster, info.names, info.rating, s.isFavorite, s.isInAnyList, info.isSubscribeNewEpisodes, anime, onAction))
        }
        // The page's notices from the remote config; a notice's button opens its link.
        s.notifications?.filterIsInstance<ru.bramemex.aniblast.domain.models.remoteConfig.Notifications.Notification>()?.forEach { notice ->
            rows.add(NotificationItem(notice, ActionCallback { onAction.invoke(NotificationButtonClick(notice)) }))
        }
        s.downloadQueueState?.let { queue ->
            rows.add(DownloadQueueItem(queue, s.downloadQueueEtaSeconds, s.downloadSpeeds?.get(queue.downloadingId) as? Long, s.titleType ?: TitleType.ANIME, onAction))
        }
        rows.add(NamesItem(info.names, onAction))
        if (!s.isAndroidTv) rows.add(playbackControlsOf(s, info))
        if (s.shouldShowAd && countFormatter != null) {
            when (val ad = s.monetizationData) {
                is MyTargetAd -> rows.add(NativeAdItem(ad.ad, countFormatter.countFormat, countFormatter.onActionProvider))
                is YandexAd -> rows.add(BigYandexAdItem(ad.ad))
                null -> Unit
            }
        }
        rows.add(TitleInfoItem(info))
        info.description.takeIf { it.isNotBlank() }?.let { rows.add(DescriptionItem(it)) }
        if (info.screenshots.isNotEmpty()) {
            rows.add(ScreenshotsSection(info.screenshots, s.innerRecyclerViewStates["screenshots"] as? android.os.Parcelable, onAction))
        }
        s.characters?.filterIsInstance<ru.bramemex.aniblast.domain.models.CharacterTitle>()?.takeIf { it.isNotEmpty() }?.let { characters ->
            // The list's scroll position comes back from the state the row saved when it was unbound.
            rows.add(CharactersSection(characters, s.innerRecyclerViewStates["characters"] as? android.os.Parcelable, onAction))
        }
        s.reviews?.filterIsInstance<TitleReview>()?.takeIf { it.isNotEmpty() }?.let { reviews ->
            rows.add(ReviewsListItem(reviews, s.innerRecyclerViewStates["reviews"] as? android.os.Parcelable, onAction))
        }
        s.chronology.orEmpty().filterIsInstance<TitleChronology>().forEach { entry ->
            // (on another site than Shikimori the title's own entry is the one of its Shikimori id)
            val current = (entry.state as? TitleChronology.State.Content)?.url == s.url || entry.id == info.shikiLink?.id
            val watched = entry.watchedEpisodes
            val total = entry.totalEpisodes
            val progress = if (watched != null && total != null) TextValueBuilder(R.string.title_chronology_progress, listOf(watched, total)) else null
            rows.add(ChronologyItem(entry, current, progress, onAction))
        }
        s.videos?.takeIf { it.isNotEmpty() }?.let { videos ->
            rows.add(VideosSectionItem(videos, s.innerRecyclerViewStates["videos"] as? android.os.Parcelable, onAction))
        }
        s.coubs?.coubs?.takeIf { it.isNotEmpty() }?.let { coubs ->
            rows.add(CoubsListItem(coubs, s.innerRecyclerViewStates["coubs"] as? android.os.Parcelable, onAction))
        }
        // The linked titles (an anime's related anime; a manga's related manga, else the site's
        // see-also list) in one section, whose cards send TitlePageClick to open their page.
        info.linkedAnime.ifEmpty { info.linkedMangas.orEmpty() }.ifEmpty { info.seeAlso }.takeIf { it.isNotEmpty() }?.let { links ->
            rows.add(AdditionalLinksSection(TextValueBuilder(R.string.title_linked_titles, emptyList()), links, onAction))
        }
        return rows
    }

    /**
     * The play row: watch (or read) from the last watched episode (or read chapter) or the start,
     * the episode (chapter) selector, and its menu's copy link, Shikimori, clear history and delete
     * downloads.
     */
    private fun playbackControlsOf(s: TitlePageState, info: ru.bramemex.aniblast.domain.models.TitleInfo): PlaybackControlsItem {
        val anime = s.titleType != TitleType.MANGA
        val playText = when {
            anime && s.lastEpisodeNumberToWatch != null -> TextValueBuilder(R.string.title_play_continue, listOf(s.lastEpisodeNumberToWatch))
            anime -> TextValueBuilder(R.string.title_play_watch, emptyList())
            s.lastChapterUrlToRead != null -> TextValueBuilder(R.string.title_play_continue_reading, emptyList())
            else -> TextValueBuilder(R.string.title_play_read, emptyList())
        }
        val seriaText = TextValueBuilder(if (anime) R.string.title_select_episode else R.string.title_select_chapter, emptyList())
        return PlaybackControlsItem(
            info, playText, seriaText, s.isStartEnabled, s.isStartEnabled, s.playingAnimeUrl != null && s.playingAnimeUrl == s.url,
            s.isShikimoriEnabled, s.isClearHistoryEnabled, if (anime) s.hasDownloadedEpisodes else s.hasDownloadedChapters, onAction,
        )
    }

    private fun TitlePageState.with(
        titleType: TitleType? = this.titleType, url: String? = this.url, site: ru.bramemex.aniblast.domain.models.Site? = this.site,
        loadingState: LoadState = this.loadingState, monetizationLoadingState: LoadState = this.monetizationLoadingState,
        monetizationData: ru.bramemex.aniblast.advertising.models.MonetizationData? = this.monetizationData,
        titleInfo: ru.bramemex.aniblast.domain.models.TitleInfo? = this.titleInfo,
        characters: List<*>? = this.characters, chronology: List<*>? = this.chronology, videos: List<*>? = this.videos,
        coubs: ru.bramemex.aniblast.domain.models.shikimori.CoubResponse? = this.coubs, reviews: List<*>? = this.reviews,
        notifications: List<*>? = this.notifications, lastEpisodeNumberToWatch: Int? = this.lastEpisodeNumberToWatch,
        lastChapterUrlToRead: String? = this.lastChapterUrlToRead, isShikimoriEnabled: Boolean = this.isShikimoriEnabled,
        isClearHistoryEnabled: Boolean = this.isClearHistoryEnabled, isStartEnabled: Boolean = this.isStartEnabled,
        playingAnimeUrl: String? = this.playingAnimeUrl, isFavorite: Boolean = this.isFavorite,
        isInAnyList: Boolean = this.isInAnyList, isLandscape: Boolean = this.isLandscape, isAndroidTv: Boolean = this.isAndroidTv,
        shouldShowAd: Boolean = this.shouldShowAd, isPostNotificationGranted: Boolean = this.isPostNotificationGranted,
        isGlobalGranted: Boolean = this.isGlobalGranted, isNewEpisodesGranted: Boolean = this.isNewEpisodesGranted,
        innerRecyclerViewStates: Map<*, *> = this.innerRecyclerViewStates,
        downloadQueueState: ru.bramemex.aniblast.domain.models.DownloadQueueState? = this.downloadQueueState,
        downloadQueueEtaSeconds: Long? = this.downloadQueueEtaSeconds, downloadSpeeds: Map<*, *>? = this.downloadSpeeds,
        hasDownloadedEpisodes: Boolean = this.hasDownloadedEpisodes, hasDownloadedChapters: Boolean = this.hasDownloadedChapters,
        viewState: ViewState? = this.viewState,
    ) = TitlePageState(
        titleType, url, site, loadingState, monetizationLoadingState, monetizationData, titleInfo, characters, chronology,
        videos, coubs, reviews, notifications, lastEpisodeNumberToWatch, lastChapterUrlToRead, isShikimoriEnabled,
        isClearHistoryEnabled, isStartEnabled, playingAnimeUrl, isFavorite, isInAnyList, isLandscape, isAndroidTv,
        shouldShowAd, isPostNotificationGranted, isGlobalGranted, isNewEpisodesGranted, innerRecyclerViewStates,
        downloadQueueState, downloadQueueEtaSeconds, downloadSpeeds, hasDownloadedEpisodes, hasDownloadedChapters, viewState,
    )
}
