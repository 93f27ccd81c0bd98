package app.download

import android.view.View
import app.ui.action.BackClick
import app.ui.action.ShareClick

/**
 * The title page's top buttons (it stood nowhere; written from the fragment's calls): kind 1 is
 * the share button, the others (the back button 0, the header's close button 2) go back.
 */
internal class TitlePageClickListener(private val fragment: TitlePageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.accept(if (kind == 1) ShareClick.INSTANCE else BackClick.INSTANCE)
    }
}
