/*
 * Effect that carries one SimpleTitleInfoItem. Two effects are equal when ObjectChecks.areEqual
 * accepts their items, and the hash is the item's own hash.
 */
package app.player.actions;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class OpenAnimePageEffect implements Effect {
    public final SimpleTitleInfoItem simpleTitleInfoItem;

    public OpenAnimePageEffect(SimpleTitleInfoItem simpleTitleInfoItem) {
        // The item goes through requireNonNullParam before it is stored. hashCode and toString
        // then read it with no null handling of their own.
        ObjectChecks.requireNonNullParam(simpleTitleInfoItem, "simpleTitleInfoItem");
        this.simpleTitleInfoItem = simpleTitleInfoItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenAnimePageEffect)) {
            return false;
        }
        OpenAnimePageEffect openAnimePageEffect = (OpenAnimePageEffect) obj;
        return ObjectChecks.areEqual(this.simpleTitleInfoItem, openAnimePageEffect.simpleTitleInfoItem);
    }

    public final int hashCode() {
        return this.simpleTitleInfoItem.hashCode();
    }

    public final String toString() {
        // The text is built by string concatenation, so it uses the item's own toString, as in
        // OpenAnimePage(simpleTitleInfoItem=...).
        return "OpenAnimePage(simpleTitleInfoItem=" + this.simpleTitleInfoItem + ")";
    }
}
