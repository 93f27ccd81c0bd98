/*
 * Acts as a no-argument callback for TitlePageFragment in two roles chosen by kind. Kind 0
 * forwards a RetryClick to the fragment's ViewModel. Any other kind builds the
 * TitlePageViewModelFactory used by the fragment's viewModels delegate.
 */
package app.download

import app.ui.action.RetryClick
import app.viewmodel.TitlePageViewModelFactory

/**
 * kind 0 — повтор загрузки, иначе — фабрика ViewModel для [TitlePageFragment].
 */
internal class TitlePageLambda(
    private val fragment: TitlePageFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // The result of accept is returned as Any and ignored by callers that treat this as ()
            // -> Unit.
            0 -> fragment.viewModel.accept(RetryClick.INSTANCE)
            else -> TitlePageViewModelFactory(
                fragment.viewModelFactory,
                fragment.titleType,
                fragment.url,
                fragment.site,
                fragment.hasRequiredArgs()
            )
        }
    }
}
