package app.blast

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the default creation extras of the lazily resolved owner, or empty extras
 * when the owner has no default factory.
 */
class ViewModelExtrasLambda(
    private val storeLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading storeLazy only here defers resolving the owner until extras are first requested,
        // not when this is constructed.
        val store = storeLazy.value
        val owner = store as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
