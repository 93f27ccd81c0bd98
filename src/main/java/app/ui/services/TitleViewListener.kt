package app.ui.services

import android.view.View
import app.list.event.TitleListBehaviorStateChanged
import app.list.event.TitleListSlide
import extensions.hideKeyboard

class TitleViewListener(
    private val owner: ServicesSheetController,
    private val kind: Int
) : (View, Number) -> Unit {

    override fun invoke(p1: View, p2: Number) {
        // Kind 0 sends p2 as an integer state; any other kind first drops the keyboard and input
        // focus, then sends p2 as a float slide.
        when (kind) {
            0 -> owner.store.events.send(TitleListBehaviorStateChanged(p2.toInt()))
            else -> {
                owner.binding?.contentView?.hideKeyboard()
                owner.binding?.inputView?.clearFocus()
                owner.store.events.send(TitleListSlide(p2.toFloat()))
            }
        }
    }
}
