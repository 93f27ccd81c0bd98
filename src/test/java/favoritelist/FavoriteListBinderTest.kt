/*
 * Inflates two favourites layouts under a Material Components theme and checks that their binders
 * find the right views. The favourites list binder must return the very RecyclerView and filter
 * views from the inflated layout. The bookmarks binder only has to find its tabs and pager.
 */
package favoritelist

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.favorites.BookmarkBindingFunction
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** Favourites: the bookmarks screen and a favourites list bind from their layouts. */
@RunWith(RobolectricTestRunner::class)
class FavoriteListBinderTest {
    /**
     * Material widgets refuse to inflate without a Material Components theme, so the application
     * context is wrapped in one.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight),
    )

    @Test
    fun favouritesListBindsFiltersAndTitles() {
        val root = inflater.inflate(R.layout.fragment_title_favorite_list, null)
        val binding = FavoriteListBinder(root)
        assertSame(root.findViewById(R.id.itemList), binding.rvFavoriteList)
        assertSame(root.findViewById(R.id.filterList), binding.filterList)
    }

    @Test
    fun bookmarksBindTabsAndPager() {
        val root = inflater.inflate(R.layout.fragment_bookmarks, null)
        val binding = BookmarkBindingFunction.Companion.BINDER(root)
        assertNotNull(binding.tabLayout)
        assertNotNull(binding.pager)
    }
}
