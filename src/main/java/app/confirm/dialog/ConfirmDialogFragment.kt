package app.confirm.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.confirm.ConfirmDialogState
import app.confirm.events.PrimaryButtonEvent
import app.confirm.events.SecondaryButtonEvent
import app.state.ProviderLambda
import app.util.argument
import app.util.viewBinding
import ru.bramemex.aniblast.confirm_dialog.databinding.DialogConfirmBinding
import kotlin.reflect.KProperty
import viewext.observeViewModel

/**
 * The confirm dialog (ScreenNavigator.showConfirmDialog): a title, a message and two buttons. The
 * primary button answers `true` under "confirmed" in the caller's request key and closes it; the
 * secondary button and back close it with `false`.
 */
class ConfirmDialogFragment : HiltFragment() {

    val titleProperty = argument<String>()
    val messageProperty = argument<String>()
    val confirmTextProperty = argument<String>()
    val cancelTextProperty = argument<String>()
    val requestKeyProperty = argument<String>()
    var title: String by titleProperty
    var message: String by messageProperty
    var confirmText: String by confirmTextProperty
    var cancelText: String by cancelTextProperty
    var requestKey: String by requestKeyProperty

    /** The owner for ScreenViewModelFactory case 2, set by HiltFragment.inject. */
    lateinit var animeVideoQuery: Any
    val viewModelAssistedFactory: Any get() = animeVideoQuery

    val binding: DialogConfirmBinding by viewBinding(DialogConfirmBinding::bind)

    /**
     * Built by the app's screen factory (its case 2) with the dialog's texts and request key
     * (ProviderLambda case 21 reads them).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val viewModelLazy = viewModels<ScopedViewModel>(factoryProducer = ProviderLambda(21, this) as () -> ViewModelProvider.Factory)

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

    companion object {
        /** The texts' properties in the order ProviderLambda case 21 reads them. */
        @JvmField
        val properties = arrayOf<KProperty<*>>(
            ConfirmDialogFragment::title, ConfirmDialogFragment::message, ConfirmDialogFragment::confirmText,
            ConfirmDialogFragment::cancelText, ConfirmDialogFragment::requestKey,
        )
    }
}
