/*
 * Wraps a character id as a UiEvent, and equals, hashCode and toString all depend only on that
 * long.
 */
package app.ui.action;

import app.calendar.flows.Utils;

public final class CharacterClick implements UiEvent {
    public final long characterId;

    public CharacterClick(long characterId) {
        this.characterId = characterId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CharacterClick) && this.characterId == ((CharacterClick) obj).characterId);
    }

    /**
     * Long.hashCode XORs the upper and lower halves, so id 7 hashes to 7.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.characterId);
    }

    @Override
    public final String toString() {
        // Produces text such as CharacterClick(characterId=7).
        return Utils.appendLongString(new StringBuilder("CharacterClick(characterId="), this.characterId, ")");
    }
}
