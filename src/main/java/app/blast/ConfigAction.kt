/*
 * A reusable inset rule chosen by id: id 0 pads the top edge, and any other id pads the left and
 * right edges.
 */
package app.blast

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import kotlin.jvm.internal.Lambda

class ConfigAction(val id: Int) : Lambda<Unit>(1), Function1<TypeSettings, Unit> {

    companion object {
        /**
         * Shared instances; InsetsConfigurer uses DEFAULT_CONFIG for status bars and ALT_CONFIG
         * for navigation bars.
         */
        val DEFAULT_CONFIG = ConfigAction(0)
        val ALT_CONFIG = ConfigAction(1)
    }

    fun configure(t: TypeSettings) {
        when (id) {
            0 -> {
                t.padding(top = true) // (setFlags, insetter's padding with its default mask)
            }
            else -> {
                t.padding(horizontal = true)
            }
        }
    }

    override fun invoke(t: TypeSettings) {
        configure(t)
    }
}
