package app.character

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ActivityComponent
import app.di.HolderM
import app.player.ui.PlayerDialogFragment
import hilt.HiltComponentManager

/**
 * The character sheet's Hilt base (it stood nowhere; written from CharacterSheetFragment, which
 * overrides its members): the app's bottom sheet in the sheet's theme, cancelable as the sheet
 * says, building its view by the two-argument onCreateView and reporting a cancel through
 * onSheetDismissed. On attach it injects the sheet's view model factory holder, the activity
 * component's provider 9.
 */
abstract class BottomSheetFragment : PlayerDialogFragment() {
    abstract val themeResId: Int
    abstract val cancelable: Boolean
    abstract fun onSheetDismissed()
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = HiltComponentManager(this).generatedComponent() as ActivityComponent
            (this as CharacterSheetFragment).viewModelFactory = component.providerM.get() as HolderM
        }
    }

    override fun getTheme(): Int = themeResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onSheetDismissed()
    }
}
