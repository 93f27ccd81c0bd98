package extensions

import android.view.View

/** Closes the soft keyboard of the view's window (the catalogue's sections sheet as it slides). */
fun View.hideKeyboard() = app.util.DisposableFactory.hideKeyboard(this)
