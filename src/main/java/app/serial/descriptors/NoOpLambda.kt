/*
 * A descriptor-builder action that leaves the builder untouched; UNIT_ACTION shares one instance.
 */
package app.serial.descriptors

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder

class NoOpLambda : (DescriptorBuilder) -> Unit {

    override fun invoke(p1: DescriptorBuilder) = Unit

    companion object {
        val UNIT_ACTION: NoOpLambda = NoOpLambda()
    }
}
