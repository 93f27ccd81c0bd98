package app.site

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings

class InsetsConfigLambda : (TypeSettings) -> Unit {

    override fun invoke(p0: TypeSettings) {
        // Only top is passed; every other padding setting is left as it is.
        p0.padding(
            top = false
        )
    }

    companion object {
        val CONFIG: InsetsConfigLambda = InsetsConfigLambda()
    }
}
