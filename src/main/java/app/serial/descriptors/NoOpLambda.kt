package app.serial.descriptors

class NoOpLambda : (DescriptorBuilder) -> Unit {

    override fun invoke(p1: DescriptorBuilder) = Unit

    companion object {
        /**
         * A single shared instance; invoking it leaves the builder unchanged.
         */
        val UNIT_ACTION: NoOpLambda = NoOpLambda()
    }
}
