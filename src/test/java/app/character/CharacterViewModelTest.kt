package app.character

import android.os.Looper
import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.HolderM
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.CharacterInfo
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer

/** Job 2: the character sheet's view model, built by the app's factory, loads the character; its view state follows its state. */
@RunWith(RobolectricTestRunner::class)
class CharacterViewModelTest {
    @Test
    fun factoryBuiltViewModelLoadsTheCharacterFromShikimori() {
        SiteStubServer.start()
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The fragments' component over the activity's, as hilt.HiltComponentManager builds it; its provider 9 is the sheet's factory holder.
        val module = (activity as GeneratedComponentManager<*>).generatedComponent() as ActivityModule
        val component = ActivityComponent(module.appComponent, module.moduleRef, module)
        val viewModel = CharacterViewModelFactory(component.providerM.get() as HolderM, 501).create(CharacterViewModel::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value as CharacterState).isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Сора", ((viewModel.state.value as CharacterState).viewState as ContentState).characterInfo.russian)
    }

    @Test
    fun errorThenLoadingThenTheCharacter() {
        val sora = CharacterInfo(501, "https://shikimori.one/characters/501", "Сора", "Sora", "ソラ", "", null, emptyList(), emptyList(), emptyList())
        fun viewOf(info: CharacterInfo?, error: Throwable?, loading: Boolean) =
            CharacterState.toViewState(CharacterState(info, setOf(QualityImage("l", "h")), error, loading, LoadingState.INSTANCE)).viewState
        assertEquals(ErrorState.INSTANCE, viewOf(sora, IllegalStateException("offline"), true))
        assertEquals(LoadingState.INSTANCE, viewOf(sora, null, true))
        assertEquals(ContentState(sora, listOf(QualityImage("l", "h"))), viewOf(sora, null, false))
        assertEquals(ErrorState.INSTANCE, viewOf(null, null, false))
    }
}
