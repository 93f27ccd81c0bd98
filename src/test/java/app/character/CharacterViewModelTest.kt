package app.character

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.CharacterInfo
import ru.bramemex.aniblast.domain.models.CharacterSimpleInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The character sheet's view model, built by the app's factory, loads the character (with the anime it is in); its view state follows its state. */
@RunWith(RobolectricTestRunner::class)
class CharacterViewModelTest {
    @get:Rule val activities = OpenActivities()

    /** Starts the site stand-in and LaunchActivity and shows the sheet of the character [id] over it; gives the activity and the sheet. */
    private fun showSheet(id: Long): Pair<LaunchActivity, CharacterSheetFragment> {
        SiteStubServer.start()
        val activity = activities.build(LaunchActivity::class.java).setup().get()
        // The sheet as the app's factory makes it; its view model comes through the sheet's injected factory holder.
        val sheet = app.fragments.factories.LongArgFragmentFactory(id).invoke() as CharacterSheetFragment
        sheet.showNow(activity.supportFragmentManager, "character")
        return activity to sheet
    }

    /** Idles the main looper until the sheet's list has rows or the deadline passes. */
    private fun waitForRows(sheet: CharacterSheetFragment, deadline: Long) {
        while (sheet.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun sheetFromItsFactoryShowsTheCharacterFromShikimori() {
        val sheet = showSheet(501).second
        val deadline = System.currentTimeMillis() + 60_000
        waitForRows(sheet, deadline)
        val rows = (0 until sheet.adapter!!.itemCount).map { sheet.adapter!!.getItem(it) }
        assertEquals(listOf("CharacterInfoItem", "DescriptionItem", "CharacterListItem"), rows.map { it.javaClass.simpleName })
        assertEquals("Сора", (rows[0] as app.characters.ui.CharacterInfoItem).characterInfo.russian)
        // The anime the character is in, under its header.
        assertEquals(listOf("Путь ветра"), (rows[2] as app.characters.ui.CharacterListItem).characters.map { (it as ru.bramemex.aniblast.domain.models.CharacterSimpleInfo).names.title })
        assertEquals(android.view.View.VISIBLE, sheet.binding!!.recyclerView.visibility)
        assertEquals(android.view.View.GONE, sheet.binding!!.tvError.visibility)

        // The character's pictures follow under their header; a picture opens in the image viewer.
        val info = (rows[0] as app.characters.ui.CharacterInfoItem).characterInfo
        sheet.viewModelLazy.value.mutableState.value = CharacterState.toViewState(CharacterState(info, setOf(QualityImage("l", "h")), null, false, LoadingState.INSTANCE))
        while (sheet.adapter!!.itemCount < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val picture = sheet.adapter!!.getItem(4) as app.characters.ui.PictureItem
        val list = sheet.binding!!.recyclerView as androidx.recyclerview.widget.RecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(QualityImage("l", "h"), picture.picture)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun unknownCharacterShowsTheErrorWithItsRetry() {
        val sheet = showSheet(9999).second
        val deadline = System.currentTimeMillis() + 10_000
        while (sheet.binding!!.tvError.visibility != android.view.View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(android.view.View.VISIBLE, sheet.binding!!.btnRetry.visibility)
        assertEquals(android.view.View.GONE, sheet.binding!!.recyclerView.visibility)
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

    @Test
    fun sheetWhoseViewIsMadeAgainShowsTheCharacterAgain() {
        val (activity, sheet) = showSheet(501)
        val deadline = System.currentTimeMillis() + 60_000
        waitForRows(sheet, deadline)
        // The sheet's view goes and is made again while the sheet itself stays.
        activity.supportFragmentManager.beginTransaction().detach(sheet).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(sheet).commitNow()
        waitForRows(sheet, deadline)
        assertEquals("Сора", (sheet.adapter!!.getItem(0) as app.characters.ui.CharacterInfoItem).characterInfo.russian)
        assertEquals(sheet.adapter, (sheet.binding!!.recyclerView as androidx.recyclerview.widget.RecyclerView).adapter)
    }

    @Test
    fun listRowBoundAgainForAnotherListShowsThatListsCharacters() {
        fun person(id: Long, name: String) = CharacterSimpleInfo(id, Names(name), null)
        val pool = androidx.recyclerview.widget.RecyclerView.RecycledViewPool()
        val voices = app.characters.ui.CharacterListItem(pool, "Сэйю", listOf(person(1, "Мию Ирино")))
        val anime = app.characters.ui.CharacterListItem(pool, "Аниме", listOf(person(2, "Путь ветра"), person(3, "Путь ветра 2")))
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = voices.initializeViewBinding(LayoutInflater.from(context).inflate(voices.layout, null))
        voices.bind(binding, 0)
        // The sheet's list hands the voice actors' row view to the anime row.
        anime.bind(binding, 1)
        assertEquals("Аниме", binding.title.text.toString())
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
    }
}
