package ui

import android.os.Looper
import app.di.AppComponent
import app.pipeline.NamedValue
import app.player.settings.model.OpenQuality
import app.player.settings.model.VideoSettingsState
import app.titles5.VideoPlayerState
import flow.Combiner
import flow.Reducer
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.settings.PlayerActionDispatcher
import ru.bramemex.aniblast.App

/**
 * The video settings' view model takes its actions from the sheet's bus (PlayerActionDispatcher, as
 * the activity component provides it): an action sent there reaches the view model's store (here a
 * store that hands each action on as its result; the sheet's own store: VideoSettingsFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class VideoSettingsHandlerTest {
    @Test fun anActionOnTheBusReachesTheStore() {
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponent
        val store = NamedValue("VideoSettings", VideoSettingsState.INITIAL) { parts ->
            parts.setSecond(Reducer<Any?, Any?> { action, _ -> flowOf(action) })
            parts.setThird(Combiner<Any?, Any?> { result, _ -> result })
        }
        val bus = PlayerActionDispatcher()
        val viewModel = VideoSettingsHandler(store, bus, component.videoPlayerStateProvider.get() as VideoPlayerState)
        shadowOf(Looper.getMainLooper()).idle()
        bus.dispatch(OpenQuality)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OpenQuality, viewModel.state.value)
    }
}
