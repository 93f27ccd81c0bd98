package items

import android.view.View
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The item list screen as app.handlers.SwitchingLambda case 23 renders its state (the header's title, the list
 * and its loading spinner). It stood nowhere; written from that case, with only what it reads. Nothing in the
 * app builds the case.
 */
class ItemListFragment {
    var binding: ItemListBinding? = null
    var adapter: ItemListAdapter? = null
}

class ItemListBinding(val tvTitle: TextView, val pbItemsLoading: CircularProgressIndicator, val rvItems: View)

fun interface ItemListAdapter {
    fun submitItems(items: List<Any?>, commitCallback: Runnable?)
}
