package player.settings

import app.player.settings.model.AutoPlayToggled
import app.player.settings.model.AutoSkipToggled
import app.player.settings.model.OpenDubber
import app.player.settings.model.OpenQuality
import app.player.settings.model.OpenSpeed
import app.player.settings.model.VideoSettingsAction
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import uievents.EnabledToggle
import uievents.SecondaryValueClick
import uievents.SwitchToggle
import uievents.ValueClick
import app.player.settings.model.OpenTab
import app.player.settings.model.SpeedSelected
import app.ui.listitems.SpeedItem
import app.ui.listitems.DubberItem
import app.ui.listitems.EnabledSwitchItem
import app.ui.listitems.SecondaryValueItem
import app.ui.listitems.SwitchItem
import app.ui.listitems.ValueItem
import app.ui.listitems.VideoQualityItem
import app.ui.listitems.ValueItem2
import ru.bramemex.aniblast.domain.models.settings.Speed
import settingsmenu.MenuPage
import uievents.SpeedSettingClicked
import app.player.settings.model.SettingsLoaded
import app.player.settings.model.VideoSettingsState
import app.player.settings.model.SettingsRows
import com.xwray.groupie.Item
import flow.Combiner
import app.titles5.LoadState
import app.ui.listitems.ProgressItem
import ui.LoadStateChanged

/**
 * The video settings sheet's state holder (ScreenViewModelFactory's default case: the
 * SwitchingProvider over the sheet's actions, which stands nowhere as such): folds the source's
 * settings and their load state and the reducer's page changes into the state and gives the visible page its rows,
 * whose taps go to the sheet's action bus.
 */
class VideoSettingsStateHolder(private val actions: PlayerActionDispatcher) : Combiner<Any?, Any?> {

    override fun combine(first: Any?, second: Any?): Any? {
        val state = second as VideoSettingsState
        val next = when (first) {
            is SettingsLoaded -> state.copy(
                animeUrl = first.animeUrl,
                dubbers = first.dubbers,
                selectedDubber = first.selectedDubber,
                selectedQuality = first.selectedQuality,
                speed = first.speed,
                isAutoPlayEnabled = first.isAutoPlayEnabled,
                isAutoSkipEnabled = first.isAutoSkipEnabled,
            )
            is OpenTab -> state.copy(tab = first.tab)
            is LoadStateChanged -> state.copy(loadState = first.state)
            else -> return state
        }
        return next.copy(qualities = SettingsRows(rows(next)))
    }

    /**
     * The visible page's rows: the root's dubber, quality and speed rows and its autoplay and
     * auto-skip switches; the dubber page's dubbers (each with its best quality and its local and
     * skip-ranges badges; below them a loading row while the site's dubbers of a downloaded episode
     * load), the quality page's qualities of the chosen dubber, the speed page's
     * speeds. Their taps come back through app.chapter.adapter.ClickRouter as row events.
     */
    fun rows(state: VideoSettingsState): List<Item<*>> = when (state.tab) {
        MenuPage.ROOT -> listOf(
            ValueItem(state.selectedDubber, onRowEvent),
            SecondaryValueItem(state.selectedQuality?.quality, onRowEvent),
            ValueItem2(state.speed, onRowEvent),
            EnabledSwitchItem(state.isAutoPlayEnabled, onRowEvent),
            SwitchItem(state.isAutoSkipEnabled, onRowEvent),
        )
        MenuPage.DUBBER -> state.dubbers.map { playlist ->
            DubberItem(playlist.voiceActing, playlist.qualities.maxByOrNull(::height)?.quality,
                playlist.qualities.any(::hasFragments), playlist.qualities.any(::isLocal), 0, R.color.onBackgroundColor,
                playlist.voiceActing == state.selectedDubber, onRowEvent)
        } + listOfNotNull(ProgressItem().takeIf { state.loadState == LoadState.LOADING })
        MenuPage.QUALITY -> state.dubbers.firstOrNull { it.voiceActing == state.selectedDubber }?.qualities.orEmpty().map { quality ->
            VideoQualityItem(quality, quality.quality, quality.quality + ":" + quality.source, hasFragments(quality), isLocal(quality),
                quality == state.selectedQuality, onRowEvent)
        }
        MenuPage.SPEED -> Speed.values().map { SpeedItem(it, it == state.speed, onRowEvent) }
        else -> emptyList()
    }

    private fun height(quality: VideoQuality) = quality.quality.filter(Char::isDigit).toIntOrNull() ?: 0
    private fun hasFragments(quality: VideoQuality) = !quality.videoData.fragments.isNullOrEmpty()
    private fun isLocal(quality: VideoQuality) = quality.source == VideoSource.LOCAL

    /** A row's event as the sheet's action. */
    private val onRowEvent: (Any?) -> Unit = { event ->
        when (event) {
            is SpeedSettingClicked -> actions.dispatch(OpenSpeed)
            is uievents.SpeedSelected -> actions.dispatch(SpeedSelected(event.speed))
            is ValueClick -> actions.dispatch(OpenDubber)
            is SecondaryValueClick -> actions.dispatch(OpenQuality)
            is EnabledToggle -> actions.dispatch(AutoPlayToggled)
            is SwitchToggle -> actions.dispatch(AutoSkipToggled)
            // the dubber and quality rows' choices are the sheet's own actions
            is VideoSettingsAction -> actions.dispatch(event)
        }
    }
}
