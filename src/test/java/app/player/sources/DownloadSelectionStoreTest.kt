package app.player.sources

import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.download.DownloadDispatcher
import app.download.selection.DownloadSelectionState
import app.download.selection.PendingKind
import app.download.selection.SelectionIntents
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.download_selection.mvi.entity.SelectionOpened
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

/**
 * Job 3 (the store, as far as it is in the build): the download choice's source opens the pending
 * choice of the episode asked for; confirming it drops the pending row and starts the episode's
 * download with the first dubber and its first quality.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadSelectionStoreTest {
    @Test
    fun confirmSettlesThePendingChoiceIntoADownload() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = ((app as GeneratedComponentSource).component as AppComponent).downloadRepository()
        val qualities = mapOf("AniLibria" to listOf(VideoQuality("720", VideoData(null, "https://anilibria.tv/720.m3u8"))))
        repository.savePendingSelection("Naruto", "https://animego.org/anime/naruto", null, 20, 2, Site.ANIME_GO, listOf("AniLibria"), emptyMap(), null, null)
        repository.savePendingSelection("Frieren", "https://animego.org/anime/frieren", null, 7, 3, Site.ANIME_GO, listOf("AniLibria"), qualities, "quality", "1080")

        val opened = SourceFlowFactory(repository, 3).produce().first() as SelectionOpened
        assertEquals("Frieren", opened.selection.animeTitle)
        assertEquals(2, opened.queueSize)

        val state = DownloadSelectionState(PendingKind.ROOT, opened.selection, "", "", VideoSource.UNKNOWN, false, 2, DownloadSelectionState.EMPTY.viewState)
        DownloadSelectionReducer(repository, DownloadDispatcher(app)).reduce(SelectionIntents.Confirm, state).collect {}

        assertEquals(listOf("Naruto"), repository.downloadRepository.getPendingSelections().map { it.animeTitle })
        val started = shadowOf(app).nextStartedService
        assertEquals(VideoDownloadService::class.java.name, started.component!!.className)
        assertEquals("AniLibria", started.getStringExtra("voice_acting"))
        assertEquals("720", started.getStringExtra("quality"))
    }
}
