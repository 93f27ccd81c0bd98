/*
 * Inflates two layouts under a Material Components theme and checks their binders.
 * ListNameDialogBinder.bind must return the very views found by id for the name field, the save
 * button and the title. ListsManageBindingFunction.BINDER must return a binding whose root is the
 * inflated view.
 */
package app.screen

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.player.ListsManageBindingFunction
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** User lists: the list name dialog's and the lists screen's layouts carry the views their binders look up. */
@RunWith(RobolectricTestRunner::class)
class ListNameDialogBinderTest {
    /**
     * The context is wrapped in a Material Components theme so that theme-dependent widgets in the
     * layouts can inflate.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight),
    )

    @Test
    fun dialogLayoutBindsNameFieldAndButtons() {
        val root = inflater.inflate(R.layout.dialog_list_name, null)
        val binding = ListNameDialogBinder.bind(root)
        // assertSame checks identity, so a binder that returned a different view instance would
        // fail.
        assertSame(root.findViewById(0x7f0a014d), binding.etName)
        assertSame(root.findViewById(0x7f0a00bd), binding.btnSave)
        assertSame(root.findViewById(0x7f0a0490), binding.tvTitle)
    }

    @Test
    fun listsScreenLayoutBindsItsList() {
        val root = inflater.inflate(R.layout.fragment_lists_manage, null)
        val binding = ListsManageBindingFunction.BINDER(root)
        assertSame(root, binding.root)
    }
}
