package app.ui

import android.view.View
import ru.bramemex.aniblast.history.databinding.FragmentHistoryPageBinding

/**
 * Binds the history page layout to a view that is already inflated.
 */
internal object HistoryPageBinder : (View) -> FragmentHistoryPageBinding {
	override fun invoke(view: View): FragmentHistoryPageBinding {
		return FragmentHistoryPageBinding.bind(view)
	}
}
