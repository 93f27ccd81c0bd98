/*
 * Forwards a view callback carrying a number to the controller's action scope. Kind 0 emits the
 * number as an integer state. Any other kind first hides the keyboard and clears focus, then emits
 * the number as a float slide value.
 */
package app.ui.services

import android.view.View
import app.list.event.TitleListBehaviorStateChanged
import app.list.event.TitleListSlide
import extensions.hideKeyboard

class TitleViewListener(
    private val owner: ServicesSheetController,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(view: Any?, value: Any?): Any? {
        val p1 = view as View
        // These casts throw if the arguments are not a View and a Number.
        val p2 = value as Number
        when (kind) {
            0 -> owner.actionProvider.scope.tryEmit(TitleListBehaviorStateChanged(p2.toInt()))
            else -> {
                owner.binding?.root?.hideKeyboard()
                owner.binding?.focusView?.clearFocus()
                owner.actionProvider.scope.tryEmit(TitleListSlide(p2.toFloat()))
            }
        }
            return Unit
    }
}
