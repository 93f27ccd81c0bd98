package extensions

import android.view.View
import app.util.DisposableFactory

/*
 * The views' show, hide and fade-in as the title page's renderer calls them (they stood nowhere;
 * written from its calls, handing on to app.util's show/hide).
 */
fun View.show() = DisposableFactory.show(this)

fun View.hide() = DisposableFactory.hide(this)

/** show() under the name app.handlers.SwitchingLambda case 23 calls it by. */
fun View.makeVisible() = DisposableFactory.show(this)

/** Brings the view's alpha up to 1 (the renderer sets it to 0 while the page loads). */
fun View.fadeIn() {
    animate().alpha(1f).start()
}
