/*
 * Wraps a character id as a PlayerEvent, and equals, hashCode and toString all depend only on that
 * long.
 */
package app.ui.action;

import app.calendar.flows.Utils;

public final class OpenCharacterDetails2 implements PlayerEvent {
    public final long characterId;

    public OpenCharacterDetails2(long characterId) {
        this.characterId = characterId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenCharacterDetails2) && this.characterId == ((OpenCharacterDetails2) obj).characterId);
    }

    /**
     * Long.hashCode XORs the two 32-bit halves, so id 4294967297 (high half 1, low half 1) hashes
     * to 0, as does id 0.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.characterId);
    }

    @Override
    public final String toString() {
        // Produces text such as OpenCharacterDetails(characterId=7).
        return Utils.appendLongString(new StringBuilder("OpenCharacterDetails(characterId="), this.characterId, ")");
    }
}
