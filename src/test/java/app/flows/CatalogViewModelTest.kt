package app.flows

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.list.event.TitleListState
import app.ui.screens.ScreenViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType
import sitestub.SiteStubServer

/** Job 1: the catalogue's view model from the app's factory (case 10) lists the current site's titles, page by page, with its first sort. */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {
    @Test
    fun listsTheCurrentSitesTitles() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val viewModel = ScreenViewModelFactory(component, 10, TitleType.ANIME).create(TitleViewModel::class.java) as TitleViewModel
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(a: Any, b: Any) = a == b
            override fun areContentsTheSame(a: Any, b: Any) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Main, Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        val pages = CoroutineScope(Dispatchers.Main).launch { viewModel.state.collectLatest { differ.submitData(it as PagingData<Any>) } }
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (differ.itemCount > 0) break
            Thread.sleep(10)
        }
        val screenState = viewModel.source.value as TitleListState
        assertEquals(Site.SHIKIMORI, screenState.site)
        assertEquals("ranked", screenState.sortBy!!.queryValue)
        val titles = differ.snapshot().items
        assertTrue(titles.isNotEmpty())
        assertTrue(titles.all { it is SimpleTitleInfoItem && it.site == Site.SHIKIMORI })
        pages.cancel()
    }
}
