package app.pipeline

import android.os.Looper
import app.converters.StringListConverter
import app.player.actions.PlayVideo
import app.player.actions.PlayVideoEffect
import app.values.ValueHolder
import base.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The player store's default parts as ComponentBinder kind 19 sets them (its source and handler wait
 * for their screen): the default handler hands the action on, the default reducer keeps the state,
 * and the mapper gives the player command of the effect.
 */
@RunWith(RobolectricTestRunner::class)
class StoreDefaultsTest {
    @Test fun playerEffectBecomesItsCommandAndTheStateStays() {
        val store = ValueHolder("Player_Screen", "state") { parts ->
            parts.setSecond(StringListConverter(1))
            parts.setThird(DownloadOnceContinuation(null))
            parts.setFourth(StringListConverter(19))
        }
        val viewModel = BaseViewModel<Any, String, Any>(store)
        viewModel.dispatch(PlayVideoEffect.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("state", viewModel.state.value)
        assertEquals(PlayVideo.INSTANCE, runBlocking { viewModel.events.first() })
    }
}
