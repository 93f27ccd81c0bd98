/*
 * Exercises ActionReducer over the app component's title list repository and database, with a
 * different constructor integer per test: 0 with list name dialog states, 1 with lists-manage
 * states, 2 with title-page lists states. Each reduce result is a flow collected in full with
 * toList. The lists are then read back through the DAO to see what was written.
 */
package app.titlelist

import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.error.NameError
import app.listname.Failed
import app.listname.ListNameDialogState
import app.listname.Saved
import app.listname.SubmitClick
import app.listname.SubmitStarted
import app.screen.CreateDialogMode
import app.screen.RenameDialogMode
import app.lists.manage.DeleteCommitted
import listdialog.AppliedWith
import listdialog.ApplyClick
import listdialog.TitlePageListsState
import app.lists.manage.DeleteConfirmed
import app.lists.manage.ListsManageState
import app.lists.manage.ReorderCommit
import app.pages.RootPage
import app.titles5.CreatedResult
import ru.bramemex.aniblast.domain.models.TitleList
import ru.bramemex.aniblast.domain.models.TitleListKind
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType

/** The list name dialog's submit creates and renames user lists in the database. */
@RunWith(RobolectricTestRunner::class)
class ActionReducerTest {
    @Test
    fun submitCreatesRenamesAndRefusesDuplicates() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        // submit collects the whole flow, so every effect has reached the database before the
        // checks run.
        val reducer = ActionReducer(component.titleListRepository(), 0)
        fun submit(state: ListNameDialogState) = runBlocking { reducer.reduce(SubmitClick.INSTANCE, state).toList() }

        // The name is given with surrounding spaces; the stored name Later shows it is trimmed.
        val created = submit(ListNameDialogState(CreateDialogMode(TitleType.ANIME), " Later ", false, null, "key"))
        // The first emission is SubmitStarted, and the second is Saved with the new list's id.
        assertEquals(SubmitStarted.INSTANCE, created[0])
        val id = (created[1] as Saved).listId
        assertEquals(listOf("Later"), db.titleListDao().observeLists(TitleType.ANIME).first().map { it.name })

        // later differs from the stored Later only in case, yet it is refused as DUPLICATE, so the
        // name check ignores case.
        val duplicate = submit(ListNameDialogState(CreateDialogMode(TitleType.ANIME), "later", false, null, "key"))
        assertEquals(Failed(NameError.DUPLICATE), duplicate[1])

        // Rename mode carries the list's id and old name, and Saved must return that same id.
        val renamed = submit(ListNameDialogState(RenameDialogMode(TitleType.ANIME, id, "Later"), "Soon", false, null, "key"))
        assertEquals(Saved(id), renamed[1])
        assertEquals(listOf("Soon"), db.titleListDao().observeLists(TitleType.ANIME).first().map { it.name })
    }

    @Test
    fun listsManageReorderKeepsTheScreenOrderAndDeleteTakesThePendingList() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        val repository = component.titleListRepository()
        // Lists are created in the order A, B, C, and their ids are kept in that order.
        val ids = listOf("A", "B", "C").map { (repository.createList(TitleType.ANIME, it) as CreatedResult).itemId }
        fun lists() = runBlocking { db.titleListDao().observeLists(TitleType.ANIME).first().map { TitleList(it.id, it.titleType, it.name, TitleListKind.Custom, it.sortOrder) } }
        val reducer = ActionReducer(repository, 1)
        val shown = lists()
        // moved puts the third shown list first, giving C, A, B, and ReorderCommit must store that
        // order.
        val moved = listOf(shown[2], shown[0], shown[1])
        reducer.reduce(ReorderCommit.INSTANCE, ListsManageState(TitleType.ANIME, RootPage.ANIME, moved, emptyMap(), null, null)).toList()
        assertEquals(listOf("C", "A", "B"), lists().map { it.name })

        // The fifth state argument, lists()[1], is A after the reorder. It is the list that
        // DeleteConfirmed removes, leaving C and B.
        val deleted = reducer.reduce(DeleteConfirmed.INSTANCE, ListsManageState(TitleType.ANIME, RootPage.ANIME, lists(), emptyMap(), lists()[1], null)).toList()
        assertEquals(listOf(DeleteCommitted.INSTANCE), deleted)
        assertEquals(listOf("C", "B"), lists().map { it.name })
        // Ids survive the reorder: C keeps ids[2] and B keeps ids[1].
        assertEquals(listOf(ids[2], ids[1]), lists().map { it.id })
    }

    @Test
    fun titlePageListsApplyPutsTheTitleInExactlyTheChosenLists() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        val repository = component.titleListRepository()
        val (a, b) = listOf("A", "B").map { (repository.createList(TitleType.MANGA, it) as CreatedResult).itemId }
        val reducer = ActionReducer(repository, 2)
        // initial is the set of lists the title was in, and chosen is the set picked on screen.
        fun apply(initial: Set<Long>, chosen: Set<Long>) = runBlocking {
            reducer.reduce(ApplyClick.INSTANCE, TitlePageListsState(TitleType.MANGA, "https://manga/1", null, "lists", emptyList<Any>(), initial, chosen, true, null)).toList()
        }
        // AppliedWith echoes the chosen set.
        assertEquals(listOf(AppliedWith(setOf(a))), apply(emptySet(), setOf(a)))
        assertEquals(listOf("https://manga/1"), db.titleListDao().listUrls(a))
        // Going from a to b must remove the URL from a as well as add it to b.
        apply(setOf(a), setOf(b))
        assertEquals(emptyList<String>(), db.titleListDao().listUrls(a))
        assertEquals(listOf("https://manga/1"), db.titleListDao().listUrls(b))
    }
}
