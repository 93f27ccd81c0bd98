package player.settings

import app.player.settings.model.OpenSpeed
import app.player.settings.model.OpenTab
import app.player.settings.model.SpeedSelected
import app.ui.listitems.SpeedItem
import app.ui.listitems.ValueItem2
import ru.bramemex.aniblast.domain.models.settings.Speed
import settingsmenu.MenuPage
import uievents.SpeedSettingClicked
import app.player.settings.model.SettingsLoaded
import app.player.settings.model.VideoSettingsState
import app.player.settings.model.SettingsRows
import com.xwray.groupie.Item
import flow.Combiner

/**
 * The video settings sheet's state holder (ScreenViewModelFactory's default case: the
 * SwitchingProvider over the sheet's actions, which stands nowhere as such): folds the source's
 * settings and the reducer's page changes into the state and gives the visible page its rows,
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
            else -> return state
        }
        return next.copy(qualities = SettingsRows(rows(next)))
    }

    /**
     * The visible page's rows: the root's speed row, the speed page's speeds. (The root's dubber,
     * quality and switch rows and the dubber and quality pages' rows, app.ui.listitems ValueItem,
     * SecondaryValueItem, SwitchItem, EnabledSwitchItem, DubberItem and VideoQualityItem, report
     * their taps through app.chapter.adapter.ClickRouter, which is out of the build.)
     */
    fun rows(state: VideoSettingsState): List<Item<*>> = when (state.tab) {
        MenuPage.ROOT -> listOf(ValueItem2(state.speed, onRowEvent))
        MenuPage.SPEED -> Speed.values().map { SpeedItem(it, it == state.speed, onRowEvent) }
        else -> emptyList()
    }

    /** A row's event as the sheet's action. */
    private val onRowEvent: (Any?) -> Unit = { event ->
        when (event) {
            is SpeedSettingClicked -> actions.dispatch(OpenSpeed)
            is uievents.SpeedSelected -> actions.dispatch(SpeedSelected(event.speed))
        }
    }
}
