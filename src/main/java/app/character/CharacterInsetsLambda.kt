package app.character

import app.ui.theme.InsetsSettings
import app.ui.theme.TypeSettings

class CharacterInsetsLambda(private val kind: Int) : (Any) -> Unit {

    override operator fun invoke(receiver: Any) {
        when (kind) {
            // Kind 0 is the TYPE_CONFIG that kind 1 passes on, so INSTANCE also applies it.
            0 -> TypeSettings.configure(receiver as TypeSettings, false, true, false, false, 119)
            else -> InsetsSettings.applyType(receiver as InsetsSettings, true, false, false, false, TYPE_CONFIG, 253)
        }
    }

    companion object {
        @JvmField
        val TYPE_CONFIG: CharacterInsetsLambda = CharacterInsetsLambda(0)

        @JvmField
        val INSTANCE: CharacterInsetsLambda = CharacterInsetsLambda(1)
    }
}
