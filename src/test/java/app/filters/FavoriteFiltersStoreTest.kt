package app.filters

import model.watch.WatchStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.bramemex.aniblast.domain.models.TitleType

/** Favourites: the filters are kept per title type, and reset returns only that type's to the defaults. */
class FavoriteFiltersStoreTest {
    @Test
    fun resetClearsOnlyItsTitleType() {
        val store = FavoriteFiltersStore()
        val chosen = FavoriteFilters(WatchStatus.WATCHING, setOf(2020), setOf("Drama"))
        store.setFilters(TitleType.ANIME, chosen)
        store.setFilters(TitleType.MANGA, chosen)
        assertSame(store.getState(TitleType.ANIME), store.getState(TitleType.ANIME))

        store.reset(TitleType.ANIME)

        assertSame(FavoriteFilters.DEFAULT, store.getState(TitleType.ANIME).value)
        assertEquals(chosen, store.getState(TitleType.MANGA).value)
    }
}
