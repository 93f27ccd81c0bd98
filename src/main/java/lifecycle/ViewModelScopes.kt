package lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import scopes.ClosableScope

/**
 * androidx's viewModelScope under the names the view models call it by; app.view2's ViewModelKt,
 * ViewModelScopes and S_2 extend this class for its statics.
 */
open class ViewModelScopes {
    companion object {
        @JvmStatic
        fun viewModelScope(viewModel: ViewModel): ClosableScope = Scope(viewModel.viewModelScope)

        @JvmStatic
        fun scopeOf(viewModel: ViewModel): ClosableScope = Scope(viewModel.viewModelScope)

        @JvmStatic
        fun of(viewModel: ViewModel): ClosableScope = Scope(viewModel.viewModelScope)
    }

    private class Scope(scope: CoroutineScope) : ClosableScope, CoroutineScope by scope {
        override fun close() = coroutineContext.cancel()
    }
}
