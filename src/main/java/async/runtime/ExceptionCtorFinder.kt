/*
 * Builds a copier that recreates a throwable through a public constructor of its class, or returns
 * the null copier when none fits. findCopier first compares the class's instance-field count,
 * summed up its superclass chain, with Throwable's count. It then ranks the constructors by
 * parameter shape and wraps the best one in an ExceptionCopier of the matching kind.
 */
package async.runtime

import app.handlers.SwitchingLambda
import java.lang.reflect.Modifier

/**
 * Finds the most specific public constructor usable to recreate a throwable of class [c],
 * only for classes with the same number of instance fields as [Throwable].
 */
abstract class ExceptionCtorFinder {
    companion object {
        val THROWABLE_FIELD_COUNT: Int

        init {
            FallbackCtorCache
            // If counting fails, the -1 default can never equal a class count, so every class then
            // gets NULL_COPIER.
            THROWABLE_FIELD_COUNT = Throwable::class.java.countInstanceFields(-1)
            // Initialize the class-value cache holder, falling back if that fails
            try {
                ClassCacheHolder.marker
            } catch (e: Throwable) {
                FallbackCtorCache
            }
        }

        fun findCopier(c: Class<*>): Function1<Throwable, Throwable?> {
            val f: Function1<Throwable, Throwable?> = NullThrowableFunction.NULL_COPIER
            // A class that declares its own instance fields counts more than Throwable and gets
            // the null copier.
            if (THROWABLE_FIELD_COUNT != c.countInstanceFields(0)) return f
            // Each constructor is ranked; the highest-ranked usable one wins
            val best = c.constructors
                .map { constructor ->
                    val params = constructor.parameterTypes
                    // Ranks are (String, Throwable) 3, (String) 2, (Throwable) 1, no arguments 0
                    // and anything else -1; a class with (String) and (Throwable) constructors
                    // gets the kind 1 copier.
                    when (params.size) {
                        0 -> Pair(SwitchingLambda(15, ExceptionCopier(constructor, 3)), 0)
                        1 -> when (params[0]) {
                            String::class.java -> Pair(SwitchingLambda(15, ExceptionCopier(constructor, 1)), 2)
                            Throwable::class.java -> Pair(SwitchingLambda(15, ExceptionCopier(constructor, 2)), 1)
                            else -> Pair(null, -1)
                        }
                        2 -> if (params[0] == String::class.java && params[1] == Throwable::class.java) {
                            Pair(SwitchingLambda(15, ExceptionCopier(constructor, 0)), 3)
                        } else {
                            Pair(null, -1)
                        }
                        else -> Pair(null, -1)
                    }
                }
                .maxByOrNull { it.second }
            // With no constructors, or only rank -1 ones, the best entry holds null and f is
            // returned.
            @Suppress("UNCHECKED_CAST")
            return (best?.first as Function1<Throwable, Throwable?>?) ?: f
        }

        fun Class<*>.countInstanceFields(defaultValue: Int): Int {
            this.kotlin
            return try {
                var envSnapshot: Class<*> = this
                var envId = 0
                do {
                    // Sums the non-static fields of each class up to Object; a reflection failure
                    // such as SecurityException yields defaultValue.
                    envId += envSnapshot.declaredFields.count { !Modifier.isStatic(it.modifiers) }
                    envSnapshot = envSnapshot.superclass ?: break
                } while (true)
                envId
            } catch (e: Throwable) {
                defaultValue
            }
        }
    }
}
