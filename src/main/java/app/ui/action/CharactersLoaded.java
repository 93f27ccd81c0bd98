/*
 * Player event that carries a loaded list of characters. It is compared, hashed and printed
 * through that list alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CharactersLoaded implements PlayerEvent {
    public final List characters;

    public CharactersLoaded(List characters) {
        // A null list fails at construction, which keeps hashCode free of null checks.
        Intrinsics.checkNotNullParameter(characters, "characters");
        this.characters = characters;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharactersLoaded)) {
            return false;
        }
        CharactersLoaded that = (CharactersLoaded) other;
        if (!Intrinsics.areEqual(this.characters, that.characters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash comes from List.hashCode, so it follows the elements and their order, matching
        // the element-wise List.equals used in equals.
        return this.characters.hashCode();
    }

    public final String toString() {
        return "CharactersLoaded(characters=" + this.characters + ')';
    }
}
