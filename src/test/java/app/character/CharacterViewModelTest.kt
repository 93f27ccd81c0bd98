package app.character

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.bramemex.aniblast.domain.models.CharacterInfo
import ru.bramemex.aniblast.domain.models.QualityImage

/** Job 2: the character sheet's view state follows its state: an error first, then loading, then the character. */
class CharacterViewModelTest {
    private val sora = CharacterInfo(501, "https://shikimori.one/characters/501", "Сора", "Sora", "ソラ", "", null,
        emptyList(), emptyList(), emptyList())

    private fun viewOf(info: CharacterInfo?, error: Throwable?, loading: Boolean) =
        CharacterState.toViewState(CharacterState(info, setOf(QualityImage("l", "h")), error, loading, LoadingState.INSTANCE)).viewState

    @Test
    fun errorThenLoadingThenTheCharacter() {
        assertEquals(ErrorState.INSTANCE, viewOf(sora, IllegalStateException("offline"), true))
        assertEquals(LoadingState.INSTANCE, viewOf(sora, null, true))
        assertEquals(ContentState(sora, listOf(QualityImage("l", "h"))), viewOf(sora, null, false))
        assertEquals(ErrorState.INSTANCE, viewOf(null, null, false))
    }
}
