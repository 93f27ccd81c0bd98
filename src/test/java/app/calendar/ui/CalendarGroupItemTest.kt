/*
 * Binds CalendarGroupItem rows into a view inflated from the item's own layout under a Material
 * theme, and reads back the bound texts and visibility. Clicks on the bound views are sent to the
 * shared SharedStateHolder, and the test reads them from its state flow. The second test binds one
 * item, then binds another item into the same binding with the change payload between them, as a
 * partial rebind does.
 */
package app.calendar.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.calendar.flows.SharedStateHolder
import app.list.event.CalendarItemClickAction
import app.list.event.CalendarMoreClickAction
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import ru.bramemex.aniblast.domain.models.shikimori.ItemInfo

/** A calendar section of the home screen shows its next title; the title opens it, "more" the whole day. */
@RunWith(RobolectricTestRunner::class)
class CalendarGroupItemTest {
    @Test
    fun sectionShowsItsTitleAndSendsTheOpenAndMoreClicks() {
        // The expected air-time text joins the time "18:00" with the first constructor value 5 as
        // the episode number.
        val naruto = AnimeCalendarItem(5, 0, "18:00", null,
            ItemInfo("7", Names("Наруто"), QualityImage("l", "h"), "/animes/7", "tv", 8.1f, 12, 4), AnimeCalendarItem.State.Content(null))
        val day = GroupedCalendarItems("Понедельник", listOf(naruto))
        val clicks = SharedStateHolder()
        val row = CalendarGroupItem(day, 3, naruto, clicks)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = row.initializeViewBinding(LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        assertEquals("Наруто", binding.info.name.text.toString())
        assertEquals("18:00 · серия 5", binding.info.airTime.text.toString())
        val sent = runBlocking {
            // The collector starts undispatched on the Unconfined dispatcher, so it is already
            // collecting when the clicks fire. take(2) ends the collection after the two clicks,
            // which lets await return.
            val received = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { clicks.state.take(2).toList() }
            binding.info.root.performClick()
            binding.count.performClick()
            // Yields once so the collector can resume before the test waits on it.
            yield()
            received.await()
        }
        // The order matters: the title click comes first with its entry, then the "more" click
        // carrying the whole day.
        assertEquals(listOf(CalendarItemClickAction(naruto), CalendarMoreClickAction(day)), sent)
    }

    @Test
    fun rowThatShowedAnotherDayShowsItsOwnDayAndCount() {
        fun entry(id: String, name: String) = AnimeCalendarItem(5, 0, "18:00", null,
            ItemInfo(id, Names(name), QualityImage("l", "h"), "/animes/$id", "tv", 8.1f, 12, 4), AnimeCalendarItem.State.Content(null))
        val naruto = entry("7", "Наруто")
        val bleach = entry("8", "Блич")
        val clicks = SharedStateHolder()
        // As TitleListEffects builds the days: the first entry shown, the others counted.
        val monday = CalendarGroupItem(GroupedCalendarItems("Понедельник", listOf(naruto)), 0, naruto, clicks)
        // Tuesday holds two entries with bleach shown first, so the count view is expected to
        // become visible.
        val tuesday = CalendarGroupItem(GroupedCalendarItems("Вторник", listOf(bleach, naruto)), 1, bleach, clicks)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = monday.initializeViewBinding(LayoutInflater.from(context).inflate(monday.layout, null))
        monday.bind(binding, 0)
        // The day list moved on: the row that showed Monday is updated in place to Tuesday.
        tuesday.bind(binding, 0, listOfNotNull(monday.getChangePayload(tuesday)))
        assertEquals("Вторник", binding.title.text.toString())
        assertEquals(android.view.View.VISIBLE, binding.count.visibility)
        assertEquals("Блич", binding.info.name.text.toString())
    }
}
