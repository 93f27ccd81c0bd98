package app.confirm.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.confirm.ConfirmDialogParams
import app.confirm.ConfirmDialogState
import app.confirm.events.PrimaryButtonEvent
import app.confirm.events.SecondaryButtonEvent
import app.ui.screens.ScreenViewModelFactory
import app.util.argument
import app.util.viewBinding
import ru.bramemex.aniblast.confirm_dialog.databinding.DialogConfirmBinding
import viewext.observeViewModel

/**
 * The confirm dialog (ScreenNavigator.showConfirmDialog): a title, a message and two buttons. The
 * primary button answers `true` under "confirmed" in the caller's request key and closes it; the
 * secondary button and back close it with `false`.
 */
class ConfirmDialogFragment : HiltFragment() {

    var title: String by argument()
    var message: String by argument()
    var confirmText: String by argument()
    var cancelText: String by argument()
    var requestKey: String by argument()

    /** The owner for ScreenViewModelFactory case 2, set by HiltFragment.inject. */
    lateinit var animeVideoQuery: Any

    val binding: DialogConfirmBinding by viewBinding(DialogConfirmBinding::bind)

    /** Built by the app's screen factory (its case 2) with the dialog's texts and request key. */
    @JvmField
    val viewModelLazy = viewModels<ScopedViewModel> {
        ScreenViewModelFactory(animeVideoQuery, 2, ConfirmDialogParams(title, message, confirmText, cancelText, requestKey))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        observeViewModel<Any?, Any>(this, viewModelLazy.value, { event -> answer(event === PrimaryButtonEvent.INSTANCE) }) { current ->
            val state = current as ConfirmDialogState
            if (view != null) {
                binding.tvTitle.text = state.title
                binding.tvMessage.text = state.message
                binding.btnConfirm.text = state.confirmText
                binding.btnCancel.text = state.cancelText
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.btnConfirm.setOnClickListener(ActionClickListener(this, 0))
        binding.btnCancel.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun setupViews() {
        viewModelLazy.value.dispatch(SecondaryButtonEvent.INSTANCE)
    }

    private fun answer(confirmed: Boolean) {
        parentFragmentManager.setFragmentResult(requestKey, bundleOf("confirmed" to confirmed))
        dismiss()
    }

    companion object
}
