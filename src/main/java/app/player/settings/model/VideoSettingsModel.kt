package app.player.settings.model

import ru.bramemex.aniblast.domain.models.EpisodePlaylist
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.settings.Speed
import app.titles5.LoadState
import settingsmenu.MenuPage

/**
 * The video settings sheet's model, shared by its reducer (app.download.flow.ActionHandler's mode 1,
 * which ScreenViewModelFactory names GartaLinReducer) and its view model (ui.VideoSettingsHandler).
 * It stood nowhere; written from the reducer's branches. The sheet's tab is settingsmenu.MenuPage
 * (the reducer's SettingsTab: ROOT, DUBBER, QUALITY, SPEED).
 */
interface VideoSettingsAction

/** The root page's dubber, quality and speed rows: open that page. */
object OpenDubber : VideoSettingsAction
object OpenQuality : VideoSettingsAction
object OpenSpeed : VideoSettingsAction

/** A choice on the dubber, quality or speed page. */
data class DubberSelected(@JvmField val dubber: String) : VideoSettingsAction
data class QualitySelected(@JvmField val quality: VideoQuality) : VideoSettingsAction
data class SpeedSelected(@JvmField val speed: Speed) : VideoSettingsAction

/** The root page's switches. */
object AutoPlayToggled : VideoSettingsAction
object AutoSkipToggled : VideoSettingsAction

/** Back on the sheet: a sub page goes back to the root, the root closes. */
object NavigationRequested : VideoSettingsAction

/** The sheet is closed. */
object Dismiss : VideoSettingsAction

/** What the reducer's effects give back to the sheet's state. */
interface VideoSettingsUpdate

/** The visible page changes. */
data class OpenTab(@JvmField val tab: MenuPage) : VideoSettingsUpdate

/** The sheet closes (Dismiss's result). */
object SettingsEffects : VideoSettingsUpdate

/**
 * The episode's settings as the player state holds them (the sheet's source, ActionFlowFactory
 * kind 3): its dubbers with their qualities, the chosen ones, the speed and the two switches.
 */
data class SettingsLoaded(
    @JvmField val animeUrl: String,
    @JvmField val dubbers: List<EpisodePlaylist>,
    @JvmField val selectedDubber: String?,
    @JvmField val selectedQuality: VideoQuality?,
    @JvmField val speed: Speed,
    @JvmField val isAutoPlayEnabled: Boolean,
    @JvmField val isAutoSkipEnabled: Boolean,
) : VideoSettingsUpdate

/**
 * The sheet's state: its page, the episode's dubbers (each with its qualities), the chosen dubber
 * and quality, the speed and the two switches. ScreenViewModelFactory's initial state
 * (VideoSettingsSpec.INITIAL) is INITIAL.
 */
data class VideoSettingsState(
    @JvmField val tab: MenuPage,
    @JvmField val animeUrl: String?,
    @JvmField val dubbers: List<EpisodePlaylist>,
    @JvmField val selectedDubber: String?,
    @JvmField val selectedQuality: VideoQuality?,
    @JvmField val speed: Speed,
    @JvmField val isAutoPlayEnabled: Boolean,
    @JvmField val isAutoSkipEnabled: Boolean,
    /**
     * The rows of the visible page (player.settings.VideoSettingsStateHolder builds them), which the
     * sheet's renderer, app.network.ActionHandler's default mode, hands to its list.
     */
    @JvmField val qualities: SettingsRows = SettingsRows(emptyList()),
    /** The load of the site's dubbers of a downloaded episode (the source's ui.LoadStateChanged). */
    @JvmField val loadState: LoadState = LoadState.IDLE,
) {
    companion object {
        @JvmField
        val INITIAL = VideoSettingsState(MenuPage.ROOT, null, emptyList(), null, null, Speed.SPEED_1_0, false, false)
    }
}

/** The rows of the sheet's visible page, as its state holds them (VideoSettingsState.qualities). */
data class SettingsRows(@JvmField val items: List<com.xwray.groupie.Item<*>>)
