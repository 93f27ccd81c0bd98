package async.runtime

import java.lang.reflect.Constructor

/**
 * Recreates an exception through one of its public constructors; [kind] selects the
 * constructor shape: (message, cause), (message), (cause) or no arguments.
 */
class ExceptionCopier(val constructor: Constructor<*>, val kind: Int) :
    Function1<Throwable, Throwable> {
    fun recreate(e: Throwable): Throwable = when (kind) {
        0 -> constructor.newInstance(e.message, e) as Throwable
        // This constructor takes no cause, so initCause links the original. initCause throws if
        // the constructor already set one.
        1 -> (constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
        2 -> constructor.newInstance(e) as Throwable
        else -> (constructor.newInstance() as Throwable).apply { initCause(e) }
    }

    override fun invoke(p1: Throwable): Throwable = recreate(p1)
}
