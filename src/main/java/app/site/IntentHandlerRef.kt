package app.site

import app.downloaded.list.ListIntent

// Ссылка на ScopedViewModel.dispatch в виде suspend-функции.
class IntentHandlerRef(private val viewModel: ScopedViewModel) : suspend (ListIntent) -> Unit {
    /**
     * Every intent goes unchanged to the view model.
     */
    override suspend fun invoke(p1: ListIntent) {
        viewModel.dispatch(p1)
    }
}
