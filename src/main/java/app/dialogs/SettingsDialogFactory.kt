package app.dialogs

import app.ui.dispatch.ViewActionRunnable

/**
 * The review sheet's page-loaded callback (kind 11, over the TitleReviewSheet; bindReview hands it
 * to the review's web view client): the sheet's loading shimmer is hidden (ViewActionRunnable case
 * 6). It stood nowhere; written from its caller.
 */
class SettingsDialogFactory(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> ViewActionRunnable(6, target).run()
        }
    }
}
