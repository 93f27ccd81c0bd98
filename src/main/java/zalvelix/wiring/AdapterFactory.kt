package zalvelix.wiring

import androidx.recyclerview.widget.PagerSnapHelper

class AdapterFactory(
    variant: Int
) : () -> Any {

    private val variant = variant

    companion object {
        @JvmField
        val listFactory = AdapterFactory(0)

        @JvmField
        val recyclerFactory = AdapterFactory(1)
    }

    /**
     * Variant 0 yields a new AudioFocusListener; any other variant yields a new PagerSnapHelper on every
     * call.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> AudioFocusListener()
            else -> PagerSnapHelper()
        }
    }
}
