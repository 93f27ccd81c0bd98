package app.ui.focus

import android.view.View

/*
 * The lists' focus helper that the title page calls (it stood nowhere; written from its caller):
 * the list itself takes no focus, so a focus request on it lands on its rows.
 */
fun View.clearFocusTarget() {
    isFocusable = false
    isFocusableInTouchMode = false
}
