package app.library

import androidx.paging.PagingSource
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.titles5.FlowHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** A manga's chapter list as MangaRepository's paging source factory (provider 56) builds it: one page, then the end. */
@RunWith(RobolectricTestRunner::class)
class ChapterPagingSourceTest {
    @Test
    fun listsTheChaptersPageByPage() = runBlocking {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        // The chapter list reads it as TaskLambda does: the reader's FlowHolder (provider 55) keeps MangaRepository.
        val factory = ((component.flowHolderProvider.get() as FlowHolder).dataSource as MangaRepository).chapterListPagingSourceFactory
        val source = factory.create(Site.MANGA_POISK, "${Site.MANGA_POISK.baseUrl}/manga/1--tower-of-glass")
        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(4, first.data.size)
        assertEquals("${Site.MANGA_POISK.baseUrl}/manga/1--tower-of-glass/chapter/1-4", first.data[0].url)
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(null, second.nextKey)
    }
}
