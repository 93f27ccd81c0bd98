/*
 * Wraps a descriptor and forwards everything to it, but appends the class's simple name in angle
 * brackets to the serial name, and compares by wrapped descriptor and class.
 */
package app.serial.descriptors

import kotlin.reflect.KClass

internal class ContextDescriptor(
    private val original: SerialDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor by original {
    /**
     * For a wrapped name "Foo" and class Bar this yields "Foo<Bar>".
     */
    override fun getSerialName(): String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean {
        return other is ContextDescriptor && original == other.original && other.kClass == kClass
    }

    override fun hashCode(): Int {
        return kClass.hashCode() * 31 + serialName.hashCode()
    }

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
