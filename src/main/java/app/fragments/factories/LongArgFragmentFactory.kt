/*
 * Builds a fresh CharacterSheetFragment on each call, with the captured long set as its
 * characterId.
 */
package app.fragments.factories

import androidx.fragment.app.Fragment
import app.character.CharacterSheetFragment

internal class LongArgFragmentFactory(
    private val argValue: Long
) : () -> Fragment {

    override fun invoke(): Fragment {
        return CharacterSheetFragment().apply {
            characterId = argValue
        }
    }
}
