package app.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.lists.manage.DeleteConfirmed
import app.ui.player.ListsManageFragment

/**
 * A fragment result listener (it stood nowhere; written from its caller): kind 10, the lists manage
 * screen's delete confirmation, sends DeleteConfirmed to the screen's view model when the dialog's
 * "confirmed" flag is true.
 */
class ResultListenerLambda(private val kind: Int, private val fragment: ListsManageFragment) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            else -> if (result.getBoolean("confirmed")) fragment.viewModel.dispatch(DeleteConfirmed.INSTANCE)
        }
    }
}
