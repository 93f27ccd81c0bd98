package app.listname

import android.os.Looper
import androidx.room.Room
import app.converters.StringListConverter
import app.genres.GenreListConverter
import app.screen.CreateDialogMode
import app.titlelist.ActionReducer
import app.titles5.TitleListRepository
import app.values.ValueHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType

/** Job 4: the list name dialog's store (its parts as the screen factory's case 6 sets them) types a name, saves the list and answers with its id. */
@RunWith(RobolectricTestRunner::class)
class ListNameDialogViewModelTest {
    @Test
    fun typedNameIsSavedAndTheDialogGetsTheNewListId() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase::class.java).build()
        val store = ValueHolder("ListNameDialog", ListNameDialogState(CreateDialogMode(TitleType.MANGA), "", false, null, "lists:saved")) {
            it.setFirst(GenreListConverter(1))
            it.setSecond(ActionReducer(TitleListRepository(db.titleListDao()), 0))
            it.setThird(StringListConverter(1))
            it.setFourth(StringListConverter(8))
        }
        val viewModel = ListNameDialogViewModel(store)
        viewModel.dispatch(NameChanged("Read later"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Read later", viewModel.state.value.name)

        viewModel.dispatch(SubmitClick.INSTANCE)
        // Room saves on its own thread; the store takes the result back on the main looper.
        var command: ListNameCommand? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            command = runBlocking { kotlinx.coroutines.withTimeoutOrNull(1) { viewModel.events.first() } }
            if (command != null) break
            Thread.sleep(5)
        }
        val lists = runBlocking { db.titleListDao().observeLists(TitleType.MANGA).first() }
        assertEquals(listOf("Read later"), lists.map { it.name })
        assertEquals(SavedAndDismiss(lists[0].id), command)
        db.close()
    }
}
