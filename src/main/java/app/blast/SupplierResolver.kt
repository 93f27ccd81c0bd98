package app.blast

import app.producers.OwnerProducer
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SupplierResolver(val id: Int, producer: OwnerProducer) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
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
