/*
 * Drives the catalogue's TitleViewModel end to end under Robolectric. The view model comes from
 * ScreenViewModelFactory, using bindings read from a running launch activity. Its paged state is
 * fed into an AsyncPagingDataDiffer, and its events are recorded in a list. The test dispatches
 * events one at a time and, after each, polls the main looper until the differ or the event list
 * takes the expected shape. Order matters: the search must first narrow the list to one title,
 * because that title is then clicked. The site switch is checked three ways: through the app
 * component's resolver, the new sort, and the site of every listed title.
 */
package app.flows

import android.os.Looper
import app.component.GeneratedComponentSource
import app.di.AppComponent
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.list.event.OnQueryChange
import app.list.event.OnSiteClick
import app.list.event.OpenAnimePageEffect
import app.list.event.OpenSitesSelectorEffect
import app.list.event.SearchClearedEffect
import app.list.event.SitesClick
import app.list.event.TitleClick
import app.list.event.TitleListState
import app.titles5.SiteResolver
import app.ui.screens.ScreenViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import ru.bramemex.aniblast.OpenActivities
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType
import sitestub.SiteStubServer

/**
 * The catalogue's view model from the app's factory (case 10) lists the current site's titles with its first
 * sort; typing searches them, a title's click opens its page, the site sheet opens and the chosen site is saved and listed.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelTest {
    /**
     * Rule whose build method starts the launch activity; catalogueBindings reads the view model's
     * bindings from it.
     */
    @get:Rule val activities = OpenActivities()


    @Test
    fun listsTheCurrentSitesTitles() {
        // Started before the view model exists, so the server is already up when the first page of
        // titles is requested.
        SiteStubServer.start()
        val viewModel = ScreenViewModelFactory(activities.catalogueBindings(), 10, TitleType.ANIME).create(TitleViewModel::class.java) as TitleViewModel
        // Items are compared by plain equality, and list updates go to a no-op callback: the test
        // reads only itemCount and snapshot(), so no RecyclerView is needed.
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
        val events = mutableListOf<Any?>()
        // Events are kept in arrival order, because they are later compared as one ordered list.
        val effects = CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events.add(it) } }
        // Idles the main looper, where the Main dispatcher's coroutines run, then sleeps 10 ms so
        // IO work can move on. It gives up silently after 1000 rounds, so the next assertion
        // reports the failure.
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(10)
            }
        }
        waitFor { differ.itemCount > 0 }
        // The screen's site and sort are read from source, not from the paged state.
        val screenState = viewModel.source.value as TitleListState
        assertEquals(Site.SHIKIMORI, screenState.site)
        assertEquals("ranked", screenState.sortBy!!.queryValue)
        val titles = differ.snapshot().items
        assertTrue(titles.isNotEmpty())
        assertTrue(titles.all { it is SimpleTitleInfoItem && it.site == Site.SHIKIMORI })

        // The query narrows the list to a single title, which the next wait relies on.
        viewModel.dispatch(OnQueryChange("Hoshi"))
        waitFor { differ.itemCount == 1 }
        val found = differ.snapshot().items.single() as SimpleTitleInfoItem
        assertEquals("https://shikimori.one/animes/1003-hoshi-lab", found.url)
        // These three dispatches must give exactly three effects, in this order; clearing the
        // query is what yields SearchClearedEffect.
        viewModel.dispatch(TitleClick(found))
        viewModel.dispatch(SitesClick.INSTANCE)
        viewModel.dispatch(OnQueryChange(""))
        waitFor { events.size == 3 }
        assertEquals(listOf(OpenAnimePageEffect(found.url, Site.SHIKIMORI), OpenSitesSelectorEffect(Site.SHIKIMORI, Site.getAnimeSites()), SearchClearedEffect), events)

        // The wait looks for any title of the new site, because the old site's titles can still be
        // listed for a while.
        viewModel.dispatch(OnSiteClick(Site.ANIME_GO))
        waitFor { differ.snapshot().items.filterIsInstance<SimpleTitleInfoItem>().any { it.site == Site.ANIME_GO } }
        // The chosen site must also be saved in the app-wide resolver, not only in the view
        // model's state.
        assertEquals(Site.ANIME_GO, (((RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent).siteResolver.get() as SiteResolver).getAnimeSite())
        // The new site lists with its own first sort, so the sort's query value changes too.
        assertEquals("rating", (viewModel.source.value as TitleListState).sortBy!!.queryValue)
        // (the list's ad rows, after every fifteenth title, aside)
        assertTrue(differ.snapshot().items.filterIsInstance<SimpleTitleInfoItem>().all { it.site == Site.ANIME_GO })
        // Both collectors run in their own scopes, so they are cancelled here rather than left
        // running after the test.
        effects.cancel()
        pages.cancel()
    }
}
