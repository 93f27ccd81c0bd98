/*
 * Builds the character sheet's lazily created objects: kind 0 a three-column GridLayoutManager
 * that takes the current adapter's span lookup, and any other kind the view model factory built
 * from viewModelFactory and characterId.
 */
package app.character

import androidx.recyclerview.widget.GridLayoutManager

class ListFactory(private val owner: CharacterSheetFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val layoutManager = GridLayoutManager(owner.requireContext(), 3)
                val adapter = owner.adapter
                layoutManager.spanSizeLookup = adapter?.spanSizeLookup
                layoutManager
            }
            else -> {
                CharacterViewModelFactory(owner.viewModelFactory, owner.characterId)
            }
        }
    }
}
