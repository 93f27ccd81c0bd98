/*
 * Each class is one suspend step that the handler runs with a FlowCollector of sheet updates. It
 * writes the chosen value into the player state, which it reaches through ActionHandler.input, and
 * then calls selectQuality. For a dubber or a quality it also awaits save before it emits
 * OpenTab(MenuPage.ROOT). The two toggles store the negated flag in preferences and emit nothing.
 * NavigationRouter changes no state and only emits.
 */
package player.settings

import app.download.flow.ActionHandler
import app.library.SiteSettings
import app.player.settings.model.DubberSelected
import app.player.settings.model.OpenTab
import app.player.settings.model.QualitySelected
import app.player.settings.model.SettingsEffects
import app.player.settings.model.SpeedSelected
import app.player.settings.model.VideoSettingsAction
import app.player.settings.model.VideoSettingsState
import app.player.settings.model.VideoSettingsUpdate
import app.titles5.VideoPlayerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import settingsmenu.MenuPage

/*
 * The video settings sheet's effects (ActionHandler mode 1). They stood nowhere; written from the
 * handler's calls: each sets the choice in the player state (VideoPlayerState), which then selects
 * the video again; a chosen dubber or quality is saved for the title (ActionHandler.applySelection).
 * The trailing Continuation of each constructor is the decompiled lambda's, unused.
 */

private val ActionHandler.playerState get() = input as VideoPlayerState

/**
 * suspendCoroutineUninterceptedOrReturn hands applySelection this coroutine's continuation. When
 * applySelection returns COROUTINE_SUSPENDED, the caller waits until that continuation is resumed;
 * any other return value ends the wait at once. animeUrl may be null.
 */
private suspend fun ActionHandler.save(animeUrl: String?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { ActionHandler.applySelection(this, animeUrl, it) }
}

class DubberSelection(
    private val handler: ActionHandler,
    private val action: VideoSettingsAction,
    private val state: VideoSettingsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        // Any action other than DubberSelected fails here with ClassCastException before the
        // player state changes.
        handler.playerState.selectedVoiceActing = (action as DubberSelected).dubber
        // This runs after the assignment, so whatever selectQuality reads from the player state
        // already holds the new dubber.
        handler.playerState.selectQuality()
        handler.save(state.animeUrl)
        // The root page is emitted only after save has returned, so the sheet goes back once the
        // choice is stored.
        collector.emit(OpenTab(MenuPage.ROOT))
    }
}

class QualitySelection(
    private val handler: ActionHandler,
    private val action: VideoSettingsAction,
    private val state: VideoSettingsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        // Both the quality's name and its source are set before the single selectQuality call.
        val quality = (action as QualitySelected).quality
        handler.playerState.selectedQualityName = quality.quality
        handler.playerState.selectedSource = quality.source
        handler.playerState.selectQuality()
        handler.save(state.animeUrl)
        collector.emit(OpenTab(MenuPage.ROOT))
    }
}

class SpeedSelection(
    private val handler: ActionHandler,
    private val action: VideoSettingsAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        // Unlike a dubber or a quality, the speed is never passed to save.
        handler.playerState.playbackSpeed = (action as SpeedSelected).speed
        handler.playerState.selectQuality()
        collector.emit(OpenTab(MenuPage.ROOT))
    }
}

class AutoPlayToggle(
    private val state: VideoSettingsState,
    private val handler: ActionHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    /**
     * The stored flag is the negation of the sheet's current one: with isAutoPlayEnabled true,
     * false is written. No update is emitted, so the visible page stays as it is.
     */
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        // (the reader's store is SiteSettings; SettingsReader.isAutoPlay reads "autoPlay")
        (handler.playerState.settingsUseCase.store as SiteSettings).prefs.putBoolean2("autoPlay", !state.isAutoPlayEnabled)
        handler.playerState.selectQuality()
    }
}

class AutoSkipToggle(
    private val state: VideoSettingsState,
    private val handler: ActionHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    /**
     * This works like AutoPlayToggle, but under the key autoSkipVideoFragments and negating
     * isAutoSkipEnabled.
     */
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        (handler.playerState.settingsUseCase.store as SiteSettings).prefs.putBoolean2("autoSkipVideoFragments", !state.isAutoSkipEnabled)
        handler.playerState.selectQuality()
    }
}

/** Back on the sheet: a sub page goes back to the root, the root closes. */
class NavigationRouter(
    private val state: VideoSettingsState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<VideoSettingsUpdate>) -> Unit {
    /**
     * Back from any sub page lands directly on ROOT. At ROOT, the SettingsEffects object is
     * emitted instead.
     */
    override suspend fun invoke(collector: FlowCollector<VideoSettingsUpdate>) {
        collector.emit(if (state.tab == MenuPage.ROOT) SettingsEffects else OpenTab(MenuPage.ROOT))
    }
}
