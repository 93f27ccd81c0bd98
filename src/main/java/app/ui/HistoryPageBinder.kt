/*
 * Binds an already inflated history page view to its generated binding, for the viewBinding
 * delegate.
 */
package app.ui

import android.view.View
import app.ui.bindings2.RefreshListBinding as FragmentHistoryPageBinding

internal object HistoryPageBinder : (View) -> FragmentHistoryPageBinding {
	override fun invoke(view: View): FragmentHistoryPageBinding {
		return FragmentHistoryPageBinding.bind(view)
	}
}
