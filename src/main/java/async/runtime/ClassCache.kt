package async.runtime

import async.reflect.WeakClassCache
import java.lang.ref.SoftReference

/**
 * Per-class values: an exception copier (kind 0) or an empty soft-reference cache (other kinds).
 */
class ClassCache(val kind: Int) : ClassValue<Any?>() {
    /**
     * ClassValue computes once per class and caches the result. Reflection over constructors
     * therefore runs once per exception class.
     */
    override fun computeValue(type: Class<*>): Any? = if (kind == 0) {
        @Suppress("UNCHECKED_CAST")
        ExceptionCtorFinder.findCopier(type as Class<out Throwable>)
    } else {
        WeakClassCache<Any?>().apply { reference = SoftReference(null) }
    }
}
