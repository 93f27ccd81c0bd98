/*
 * Acts as a function object that builds a serializer for a generic class from the serializers of
 * its type arguments. The type-argument serializers come from an empty serializers module, and f
 * picks the plain or the nullable result. The shared instances are g (plain) and h (nullable).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull as parametrizedSerializer
import kotlinx.serialization.serializersForParameters as serializersForTypes

class f_2(val f: Int): Function2<KClass<Any>, List<KType>, KSerializer<Any>?> {
    override fun invoke(p1: KClass<Any>, p2: List<KType>): KSerializer<Any>? {
        return a(p1, p2)
    }

    fun a(clazz: KClass<Any>, types: List<KType>): KSerializer<Any>? {
        // The !! throws when the lookup yields null instead of a list.
        val serializers = EmptySerializersModule().serializersForTypes(types, true)!!
        // 0 returns the serializer itself, any other value its nullable form.
        return when (f) {
            // The lambda reads the first type argument's classifier, so types must hold at least
            // one element whenever the lambda runs.
            0 -> clazz.parametrizedSerializer(serializers) { types[0].classifier } as KSerializer<Any>?
            else -> {
                // The safe call keeps a null result null instead of wrapping it.
                val serializerForNullable = clazz.parametrizedSerializer(serializers) {
                    types[0].classifier
                }
                (serializerForNullable as KSerializer<Any>?)?.nullable as KSerializer<Any>?
            }
        }
    }

    companion object {
        @JvmField
        val g = f_2(0)
        @JvmField
        val h = f_2(1)
    }
}
