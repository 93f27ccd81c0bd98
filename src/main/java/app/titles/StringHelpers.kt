package app.titles

/**
 * The string concatenation that the compiler outlined (app.dash.manifest.SwitchingProvider builds
 * a pattern with it): the parts, each as its string, one after another. It stood nowhere; written
 * from that caller.
 */
object StringHelpers {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
