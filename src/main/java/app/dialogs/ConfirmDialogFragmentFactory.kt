package app.dialogs

import app.confirm.dialog.ConfirmDialogFragment

/** Builds the confirm dialog with its texts and request key (TitleRequestFactory's mode 0, ScreenNavigator.showConfirmDialog). */
object ConfirmDialogFragmentFactory {
    @JvmStatic
    fun create(title: String, message: String, confirmText: String, cancelText: String, requestKey: String): ConfirmDialogFragment =
        ConfirmDialogFragment().apply {
            this.title = title
            this.message = message
            this.confirmText = confirmText
            this.cancelText = cancelText
            this.requestKey = requestKey
        }
}
