/*
 * Returns the ViewModelStore of the owner held in a Lazy. Reading value creates that owner on the
 * first call, and every id takes the same path.
 */
package app.blast

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(val viewModelStore: Lazy<*>, val id: Int) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    fun resolveStore(): ViewModelStore = (viewModelStore.value as ViewModelStoreOwner).viewModelStore

    override fun invoke(): ViewModelStore = when (id) {
        else -> resolveStore()
    }
}
