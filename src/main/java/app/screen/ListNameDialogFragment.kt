/*
 * Shows a dialog for entering a list name, either to create a list of a given title type or to
 * rename an existing list. Its arguments come from newInstance, and the view model is built lazily
 * from them on first access, so they must be set before that. The text field and buttons report to
 * the view model. Two handlers registered in onCreate render its state and react to its one-off
 * commands.
 */
package app.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.util.viewBinding
import app.listname.CancelClick
import app.screen.DialogFragmentAdapter as ListsManageViewModel
import viewext.observeViewModel
import app.ui.screens.ScreenViewModelFactory
import app.util.argument
import app.util.screenWidth
import com.google.android.gms.internal.measurement.i1_2
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.list_name_dialog.databinding.DialogListNameBinding

class ListNameDialogFragment : HiltFragment() {

    /**
     * Argument-backed, like the four below, with a private setter so the values are assigned
     * inside this class, as newInstance does.
     */
    var requestKey: String by argument()
        private set
    var currentName: String by argument()
        private set
    var listId: Long by argument()
        private set
    var titleType: TitleType by argument()
        private set
    var isRename: Boolean by argument()
        private set

    /**
     * The binder throws if the inflated layout lacks any required child.
     */
    val binding: DialogListNameBinding by viewBinding(ListNameDialogBinder.BINDER)
    /** Built by the app's screen factory (its case 6) over the injected holder, with the dialog's mode and request key. */
    val viewModel: ListsManageViewModel by viewModels {
        ScreenViewModelFactory(
            listNameDependency,
            6,
            ListNameDialogParams(if (isRename) RenameDialogMode(titleType, listId, currentName) else CreateDialogMode(titleType), requestKey),
        )
    }
    /**
     * One watcher instance serves every view the fragment creates, so it is added in onViewCreated
     * and removed in onDestroyView.
     */
    private val textWatcher = SwitchTextWatcher(0, this)
    // The Hilt holder of the dialog's bindings (its module and repository factory), as HiltFragment
    // injects it.
    lateinit var listNameDependency: i1_2

    override fun onDestroyView() {
        // Removed while the binding still refers to this view's text field.
        binding.etName.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val win = dialog?.window
        if (win != null) {
            // Width is a fraction of screen width: 0.5 in landscape and 0.9 otherwise, so 1080 px
            // gives 972. -2 is WRAP_CONTENT height and 17 is Gravity.CENTER.
            win.setLayout(
                (requireContext().screenWidth()
                        * (if (isLandscape()) 0.5f else 0.9f)).toInt(),
                -2,
            )
            win.setGravity(17)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.btnCancel.setOnClickListener(SwitchClickListener(this, 0))
        binding.btnSave.setOnClickListener(SwitchClickListener(this, 1))
        binding.etName.addTextChangedListener(textWatcher)
        // Runs only on a fresh start, because after a restore the text field brings back its own
        // text.
        if (bundle == null) {
            val current = viewModel.state.value.name
            val nameInput = binding.etName
            // Comparing first avoids writing identical text that would trigger the watcher again.
            // The cursor goes after the last character, so "Anime" puts it at index 5.
            if (nameInput.getText()?.toString() != current) {
                nameInput.setText(current)
                nameInput.setSelection(current.length)
            }
        }
    }

    override fun setupViews() {
        viewModel.dispatch(CancelClick.INSTANCE)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The mode-0 handler casts its input to a command and the other handler casts its input to
        // a state, so each must be wired to the matching stream.
        observeViewModel(
            viewModel,
            ListNameDialogHandler(0, this),
            ListNameDialogHandler(1, this),
        )
    }

    companion object {
        /** The dialog with its arguments set, as ListSaveDialogFactory and TaskLambda (case 18) open it. */
        @JvmStatic
        fun newInstance(isRename: Boolean, titleType: TitleType, listId: Long, currentName: String, requestKey: String): ListNameDialogFragment {
            val dialog = ListNameDialogFragment()
            dialog.isRename = isRename
            dialog.titleType = titleType
            dialog.listId = listId
            dialog.currentName = currentName
            dialog.requestKey = requestKey
            return dialog
        }
    }
}
