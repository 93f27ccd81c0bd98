@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.internal.builtinSerializerOrNull

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class g_2(val f: Int) : (KClass<Any>) -> KSerializer<Any>? {
    companion object {
        @JvmField
        val g = g_2(0)
        @JvmField
        val h = g_2(1)
    }

    override fun invoke(clazz: KClass<Any>): KSerializer<Any>? = when (f) {
        // The compiled serializer is checked before the built-in lookup. Null when neither has a
        // serializer, in both modes.
        0 -> clazz.serializerOrNull() ?: clazz.builtinSerializerOrNull()
        else -> {
            (clazz.serializerOrNull() ?: clazz.builtinSerializerOrNull())?.nullable as KSerializer<Any>?
        }
    }
}
