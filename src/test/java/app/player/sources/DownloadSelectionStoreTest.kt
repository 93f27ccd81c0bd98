/*
 * Saves two pending download selections through the app graph's download repository, then reads
 * only the first state of a source flow built for episode 3. That state opens the selection saved
 * second, not the older one. Its queue size counts both pending selections. The first save has no
 * qualities and empty choice fields; the second carries one quality list and a chosen field and
 * value.
 */
package app.player.sources

import app.component.GeneratedComponentSource
import app.di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.download_selection.mvi.entity.SelectionOpened

/**
 * The download choice's source opens the pending choice of the episode asked for first,
 * with the queue's size (the dialog's picks and confirm: app.fragments.DownloadSelectionFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadSelectionStoreTest {
    @Test
    fun theEpisodeAskedForOpensFirst() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = ((app as GeneratedComponentSource).component as AppComponent).downloadRepository()
        val qualities = mapOf("AniLibria" to listOf(VideoQuality("720", VideoData(null, "https://anilibria.tv/720.m3u8"))))
        repository.savePendingSelection("Naruto", "https://animego.org/anime/naruto", null, 20, 2, Site.ANIME_GO, listOf("AniLibria"), emptyMap(), null, null)
        repository.savePendingSelection("Frieren", "https://animego.org/anime/frieren", null, 7, 3, Site.ANIME_GO, listOf("AniLibria"), qualities, "quality", "1080")

        // first() takes only the initial emission, and the cast fails the test if that emission is
        // any other kind of state.
        val opened = SourceFlowFactory(repository, 3).produce().first() as SelectionOpened
        assertEquals("Frieren", opened.selection.animeTitle)
        // queueSize is 2: the opened selection and the other saved one.
        assertEquals(2, opened.queueSize)
    }
}
