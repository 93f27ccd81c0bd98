package app.player.ui

import M6.d_2

object DialogTypeConfigurator : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // p1 must be a d_2 or the cast throws; one shared object works because it holds no state.
        d_2.a(p1 as d_2, false, false, false, false, true, 111)
    }
}
