package app.player2

import app.player.events.ChangeBrightness
import app.player.events.Content
import app.player.events.Ended
import app.player.events.ContentErrorState
import app.player.events.ContentLoaded
import app.player.events.ContentLoading
import app.player.events.CoreViewState
import app.player.events.Error
import app.player.events.Init
import app.player.events.LoadStatus
import app.player.events.Loading
import app.player.events.LocalContentLoaded
import app.player.events.NextContentLoadedAction
import app.player.events.PlaylistUpdatedAction
import app.player.events.SetAutoPlayEnabledAction
import app.player.events.SetAutoSkipVideoFragmentsEnabledAction
import app.player.events.SetControllerEnabledAction
import app.player.events.SetEndedStateDisabled
import app.player.events.SetEpisodesVisibility
import app.player.events.SetLongPressEnabled
import app.player.events.SetNextEpisodeTimerValue
import app.player.events.SetPlaybackSpeed
import app.player.events.SetVideo
import app.player.events.SetVideoWithAudio
import app.player.events.UpdateBatteryInfo
import app.player.events.UpdateClockTime
import app.player.events.UpdateControllerVisibility
import app.player.events.UpdateCurrentSkipRange
import app.player.events.UpdateDialogVisible
import app.player.events.UpdateEpisode
import app.player.events.UpdateEpisodeEndAd
import app.player.events.UpdateLockController
import app.player.events.UpdateNextButtonVisibility
import app.player.events.UpdatePipMode
import app.player.events.UpdatePlayback
import app.player.events.UpdatePlaying
import app.player.events.VideoPlayerState
import android.view.animation.DecelerateInterpolator
import androidx.media3.common.PlaybackException
import flow.Combiner
import ru.bramemex.aniblast.domain.models.EpisodeUi
import text.TextValueBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The player's reducer (the store's third part): each PlayerAction of the handler and the source
 * into the next VideoPlayerState, with the screen's CoreViewState and PlayerViewState drawn from
 * it. Actions that only tell the screen to do something (seek, set a video, haptics, ...) leave the
 * state as it is and become commands in VideoPlayerCommandMapper. It stood nowhere (ComponentBinder
 * kind 19 names the shared do-nothing fold); written from VideoPlayerState's fields and the actions.
 */
class VideoPlayerReducer(private val actionProvider: VideoPlayerActionProvider) : Combiner<Any?, Any?> {

    /** The episode rows' progress bars ease out (adapters.EpisodeItem's interpolator). */
    private val progressInterpolator = DecelerateInterpolator()

    override fun combine(first: Any?, second: Any?): Any? {
        val state = second as VideoPlayerState
        val next = reduce(first, state)
        return if (next === state) state else next.withViews()
    }

    private fun reduce(action: Any?, s: VideoPlayerState): VideoPlayerState = when (action) {
        is Init -> s.with(animeInfo = action.animeInfo, currentEpisode = action.currentEpisode, episodes = action.episodes,
            loadingState = LoadStatus.LOADING, skipRange = null, nextEpisode = null)
        is ContentLoading -> s.with(loadingState = LoadStatus.LOADING)
        is ContentLoaded -> s.with(currentEpisode = action.episode, episodes = action.episodes, loadingState = LoadStatus.LOADED)
        is ContentErrorState -> s.with(loadingState = LoadStatus.ERROR, playerViewState = error(action.error))
        is LocalContentLoaded -> s.with(currentEpisode = action.episode, episodes = action.episodeList,
            loadingState = LoadStatus.LOADED, fragments = skipRanges(action.localEpisodes))
        is PlaylistUpdatedAction -> s.with(currentEpisode = action.currentEpisode, episodes = action.episodes)
        is NextContentLoadedAction -> s.with(nextEpisode = action.nextEpisode)
        is UpdateEpisode -> s.with(currentEpisode = action.newEpisode)
        is UpdatePlaying -> s.with(isPlaying = action.isPlaying)
        is UpdatePlayback -> s.with(playbackState = action.playbackState, isPlaying = action.playWhenReady,
            isEndedStateEnabled = s.isEndedStateEnabled || action.playbackState != 4)
        is UpdatePipMode -> s.with(inPipMode = action.inPipMode)
        is UpdateControllerVisibility -> s.with(isControllerVisible = action.isVisible)
        is UpdateDialogVisible -> s.with(isDialogVisible = action.isVisible)
        is UpdateLockController -> s.with(isControllerLocked = !s.isControllerLocked)
        is UpdateNextButtonVisibility -> s.with(isNextButtonVisible = action.isVisible)
        is UpdateCurrentSkipRange -> s.with(skipRange = action.range)
        is SetEpisodesVisibility -> s.with(isEpisodesVisible = action.isVisible)
        is SetControllerEnabledAction -> s.with(useController = action.isEnabled)
        is SetLongPressEnabled -> s.with(isLongPressed = action.isEnabled)
        is SetPlaybackSpeed -> s.with(playbackSpeed = action.speed)
        is SetAutoPlayEnabledAction -> s.with(isAutoPlayEnabled = action.isEnabled)
        is SetAutoSkipVideoFragmentsEnabledAction -> s.with(isAutoSkipVideoFragmentsEnabled = action.isEnabled)
        is SetNextEpisodeTimerValue -> s.with(nextEpisodeTimer = action.value)
        is SetEndedStateDisabled -> s.with(isEndedStateEnabled = false)
        is SetVideo -> s.with(fragments = skipRanges(action.fragments))
        is SetVideoWithAudio -> s.with(fragments = skipRanges(action.fragments))
        is UpdateEpisodeEndAd -> s.with(episodeEndAd = action.data)
        is UpdateBatteryInfo -> s.with(batteryInfo = action.info)
        is UpdateClockTime -> s.with(clockTimeMs = action.timeMs)
        is app.player.events.UpdateDownloadedEpisodes -> s.with(downloadedEpisodes = action.episodes)
        is ChangeBrightness -> s.with(brightness = action.brightness)
        else -> s
    }

    /**
     * The error view's state for a failed load: an HTTP answer gives Media3's bad-status code with
     * the status as details, another I/O failure (the sites' ParseException among them) its I/O
     * code; either may pass on a retry (as the history's pages retry them), anything else is
     * unspecified and offers none.
     */
    private fun error(failure: Throwable?): Error = when (failure) {
        is retrofit2.HttpException -> Error(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, true, failure.code())
        is java.io.IOException -> Error(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, true, null)
        else -> Error(PlaybackException.ERROR_CODE_UNSPECIFIED, false, null)
    }

    /** The source's skip segments (milliseconds as the sites' text, "10000" to "90000") as the numbers the screen marks and skips. */
    private fun skipRanges(fragments: List<*>?): List<Pair<Long, Long>>? =
        fragments?.map { it as Pair<*, *>; Pair(it.first.toString().toLong(), it.second.toString().toLong()) }

    /** copy with named arguments over VideoPlayerState's positional copy. */
    private fun VideoPlayerState.with(
        animeInfo: ru.bramemex.aniblast.domain.models.AnimeInfo? = this.animeInfo,
        isPlaying: Boolean = this.isPlaying,
        episodes: List<*>? = this.episodes,
        currentEpisode: ru.bramemex.aniblast.domain.models.Episode? = this.currentEpisode,
        nextEpisode: ru.bramemex.aniblast.domain.models.Episode? = this.nextEpisode,
        loadingState: LoadStatus = this.loadingState,
        playbackState: Int? = this.playbackState,
        isEpisodesVisible: Boolean = this.isEpisodesVisible,
        isDialogVisible: Boolean = this.isDialogVisible,
        inPipMode: Boolean = this.inPipMode,
        useController: Boolean = this.useController,
        isControllerVisible: Boolean = this.isControllerVisible,
        isNextButtonVisible: Boolean = this.isNextButtonVisible,
        brightness: Float? = this.brightness,
        playbackSpeed: ru.bramemex.aniblast.domain.models.settings.Speed = this.playbackSpeed,
        isLongPressed: Boolean = this.isLongPressed,
        isEndedStateEnabled: Boolean = this.isEndedStateEnabled,
        nextEpisodeTimer: Int = this.nextEpisodeTimer,
        isAutoPlayEnabled: Boolean = this.isAutoPlayEnabled,
        isAutoSkipVideoFragmentsEnabled: Boolean = this.isAutoSkipVideoFragmentsEnabled,
        episodeEndAd: ru.bramemex.aniblast.advertising.models.MonetizationData? = this.episodeEndAd,
        fragments: List<*>? = this.fragments,
        skipRange: LongRange? = this.skipRange,
        isControllerLocked: Boolean = this.isControllerLocked,
        downloadedEpisodes: Set<*> = this.downloadedEpisodes,
        batteryInfo: battery.BatteryInfo? = this.batteryInfo,
        clockTimeMs: Long? = this.clockTimeMs,
        coreViewState: CoreViewState = this.coreViewState,
        playerViewState: app.player.events.PlayerViewState = this.playerViewState,
    ) = VideoPlayerState(animeInfo, isPlaying, episodes, currentEpisode, isFiller, nextEpisode, loadingState, videoState,
        playbackState, isEpisodesVisible, isDialogVisible, inPipMode, useController, isControllerVisible, isNextButtonVisible,
        brightness, playbackSpeed, isLongPressed, isEndedStateEnabled, nextEpisodeTimer, isAutoPlayEnabled,
        isAutoSkipVideoFragmentsEnabled, episodeEndAd, fragments, skipRange, isControllerLocked, downloadedEpisodes, batteryInfo,
        clockTimeMs, coreViewState, playerViewState)

    /**
     * The episode rows (the player's episode list): one per episode of the title, the playing one
     * selected, the downloaded ones (downloadedEpisodes) with their badge; a row's tap sends its
     * episode on the action provider's events.
     */
    private fun VideoPlayerState.episodeItems(): List<adapters.EpisodeItem> =
        episodes.orEmpty().map { ui ->
            ui as EpisodeUi
            adapters.EpisodeItem(ui.copy(isDownloaded = ui.episode.episodeNumber in downloadedEpisodes), animeInfo?.poster, ui.episode.episodeNumber == currentEpisode?.episodeNumber, progressInterpolator, actionProvider)
        }

    /** The screen's two view states as the renderer draws them, from the state's fields. */
    private fun VideoPlayerState.withViews(): VideoPlayerState {
        val core = coreViewState
        val episodeNumber = currentEpisode?.episodeNumber
        val views = CoreViewState(
            TextValueBuilder.fromString(animeInfo?.names?.title ?: ""), isFiller,
            TextValueBuilder.fromString(episodeNumber?.toString() ?: ""), isPlaying, core.isPlaybackSpeedVisible,
            playbackSpeed.value, brightness, isNextButtonVisible, core.controllerShowTimeoutMs, isEpisodesVisible,
            isDialogVisible, useController, isControllerVisible, episodeItems(), core.adsItems, fragments,
            skipRange != null, skipRange, isControllerLocked,
            clockTimeMs?.let { TextValueBuilder.fromString(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it))) },
            batteryInfo?.let { TextValueBuilder.fromString("${it.level}%") }, batteryInfo?.level ?: 0, core.batteryTintColorRes,
        )
        val player = when (loadingState) {
            LoadStatus.LOADING -> Loading(currentEpisode?.playlist.isNullOrEmpty())
            LoadStatus.ERROR -> playerViewState as? Error ?: Error.INSTANCE
            // An ended episode (Media3's STATE_ENDED) shows its ended state, with the countdown to the
            // next episode once it runs (ActionLauncher), until a cancel puts it away.
            LoadStatus.LOADED -> if (playbackState == 4 && isEndedStateEnabled) {
                Ended(nextEpisodeTimer.takeIf { it >= 0 }, episodeNumber ?: 0, isNextButtonVisible)
            } else {
                Content.INSTANCE
            }
        }
        return with(coreViewState = views, playerViewState = player)
    }
}
