package app.character

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as TypeSettings
import dev.chrisbanes.insetter.InsetterDsl as InsetsSettings

class CharacterInsetsLambda(private val kind: Int) : (Any) -> Unit {

    override operator fun invoke(receiver: Any) {
        when (kind) {
            // Kind 0 is the TYPE_CONFIG that kind 1 passes on, so INSTANCE also applies it.
            // Insetter's own calls of the minified configure/applyType: the navigation bars' inset
            // as the list's bottom padding.
            0 -> (receiver as TypeSettings).padding(bottom = true)
            else -> (receiver as InsetsSettings).type(navigationBars = true, f = TYPE_CONFIG)
        }
    }

    companion object {
        @JvmField
        val TYPE_CONFIG: CharacterInsetsLambda = CharacterInsetsLambda(0)

        @JvmField
        val INSTANCE: CharacterInsetsLambda = CharacterInsetsLambda(1)
    }
}
