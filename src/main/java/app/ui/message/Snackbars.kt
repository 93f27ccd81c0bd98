package app.ui.message

import android.view.View
import com.google.android.material.snackbar.Snackbar

/*
 * The screens' short message (it stood nowhere; written from its caller, the title page's copied
 * link): Material's Snackbar with the message's text.
 */
fun makeSnackbar(view: View, message: Int): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
