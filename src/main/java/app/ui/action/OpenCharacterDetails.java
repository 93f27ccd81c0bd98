/*
 * View effect carrying a character id; two are equal when the ids match, and the hash is
 * Long.hashCode of the id, so id 5 hashes to 5.
 */
package app.ui.action;

import app.calendar.flows.Utils;

public final class OpenCharacterDetails implements ViewEffect {
    public final long characterId;

    public OpenCharacterDetails(long j) {
        this.characterId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCharacterDetails)) {
            return false;
        }
        return this.characterId == ((OpenCharacterDetails) obj).characterId;
    }

    public final int hashCode() {
        return Long.hashCode(this.characterId);
    }

    public final String toString() {
        return Utils.appendLongString(new StringBuilder("OpenCharacterDetails(characterId="), this.characterId, ")");
    }
}
