package app.player.ui

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

object DialogTypeConfigurator : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // p1 must be an InsetterApplyTypeDsl or the cast throws; one shared object works because it
        // holds no state.
        (p1 as InsetterApplyTypeDsl).padding(horizontal = true)
    }
}
