package app.site

class InsetsConfigLambda : (TypeSettings) -> Unit {

    override fun invoke(p0: TypeSettings) {
        // Only second is passed; every other configure setting is left as it is.
        p0.configure(
            second = false
        )
    }

    companion object {
        val CONFIG: InsetsConfigLambda = InsetsConfigLambda()
    }
}
