/*
 * Serializes an open polymorphic hierarchy rooted at the given base class, on top of the library's
 * abstract polymorphic serializer. Its descriptor pairs a string "type" element with a contextual
 * "value" element whose serial name includes the base class's simple name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package D7

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(InternalSerializationApi::class)
class d_2<T : Any>(
    baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {
    override val baseClass: KClass<T> = baseClass

    private val b: List<Annotation> = emptyList()

    /**
     * The descriptor is built on first access. PUBLICATION mode lets concurrent first readers each
     * build one, but only one result is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL)
            )
            // The list is always empty, so the descriptor carries no annotations.
            annotations = b
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
