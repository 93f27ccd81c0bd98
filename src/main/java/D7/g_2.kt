package D7

import extensions.toNullable
import helpers.SerializerCache
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull

class g_2(val f: Int) : (KClass<Any>) -> KSerializer<Any>? {
    companion object {
        @JvmField
        val g = g_2(0)
        @JvmField
        val h = g_2(1)
    }

    override fun invoke(clazz: KClass<Any>): KSerializer<Any>? = when (f) {
        // SerializerCache is checked before the built-in lookup. Null when neither has a
        // serializer, in both modes.
        0 -> SerializerCache.find(clazz) ?: clazz.builtinSerializerOrNull()
        else -> {
            (SerializerCache.find(clazz) ?: clazz.builtinSerializerOrNull())?.toNullable()
        }
    }
}
