package app.blast

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// (its producer type, app.producers.OwnerProducer, is Kotlin's () -> Any? under another name)
class SupplierResolver(val id: Int, producer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    val factory: () -> Any? = producer

    /**
     * Throws ClassCastException if the producer yields null or a non-owner.
     */
    fun resolveOwner(): ViewModelStoreOwner = factory() as ViewModelStoreOwner

    /**
     * Every id takes the same path.
     */
    override fun invoke(): ViewModelStoreOwner = when (id) {
        else -> resolveOwner()
    }

}
