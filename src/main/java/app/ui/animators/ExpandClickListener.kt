package app.ui.animators

import android.view.View
import app.ui.loading.ExpandableTextBinding

/**
 * A description row's click (kind 18, the only one its callers build): opens or closes the row's
 * text. It stood nowhere; written from DescriptionItem, which sets it on the row.
 */
class ExpandClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as ExpandableTextBinding).description.toggle()
    }
}
