package app.blast

import app.insets.TypeSettings
import kotlin.jvm.internal.Lambda

class ConfigAction(val id: Int) : Lambda<Unit>(1), Function1<TypeSettings, Unit> {

    companion object {
        /**
         * Id 0 applies the first flag set. Any other id applies the second.
         */
        val DEFAULT_CONFIG = ConfigAction(0)
        val ALT_CONFIG = ConfigAction(1)
    }

    fun configure(t: TypeSettings) {
        when (id) {
            0 -> {
                TypeSettings.setFlags(t, true, false, false, false, 125)
            }
            else -> {
                TypeSettings.setFlags(t, false, false, true, false, 111)
            }
        }
    }

    override fun invoke(t: TypeSettings) {
        configure(t)
    }
}
