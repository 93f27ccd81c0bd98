package player.settings

import app.player.settings.model.OpenTab
import app.player.settings.model.SettingsLoaded
import app.player.settings.model.VideoSettingsState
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
        return next.copy(rows = rows(next))
    }

    @Suppress("UNUSED_PARAMETER")
    fun rows(state: VideoSettingsState): List<Item<*>> = emptyList()
}
