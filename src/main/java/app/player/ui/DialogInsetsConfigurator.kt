package app.player.ui

import M6.d_2
import M6.e_2
import android.content.res.Configuration

class DialogInsetsConfigurator(
    private val delegate: PlayerDialogFragment,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Type 0 reads orientation when invoked; any other type applies two passes, the second
        // nesting type 0.
        when (type) {
            0 -> d_2.b(p1 as d_2, false, false, delegate.l().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE, false, 111)
            else -> {
                e_2.a(p1 as e_2, true, false, false, false, DialogTypeConfigurator, 253)
                e_2.a(p1, false, false, false, true, DialogInsetsConfigurator(delegate, 0), 223)
            }
        }
    }
}
