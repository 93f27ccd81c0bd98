/*
 * UI event that carries one SimpleTitleInfoItem. Two events are equal when ObjectChecks.areEqual
 * accepts their items, and the hash is the item's hash.
 */
package app.player.actions;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitleClickEvent implements UiEvent {
    public final SimpleTitleInfoItem simpleTitleInfoItem;

    public TitleClickEvent(SimpleTitleInfoItem simpleTitleInfoItem) {
        // The item is checked by requireNonNullParam when the event is built. hashCode and
        // toString rely on it being present.
        ObjectChecks.requireNonNullParam(simpleTitleInfoItem, "simpleTitleInfoItem");
        this.simpleTitleInfoItem = simpleTitleInfoItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleClickEvent)) {
            return false;
        }
        TitleClickEvent titleClickEvent = (TitleClickEvent) obj;
        return ObjectChecks.areEqual(this.simpleTitleInfoItem, titleClickEvent.simpleTitleInfoItem);
    }

    public final int hashCode() {
        return this.simpleTitleInfoItem.hashCode();
    }

    public final String toString() {
        // The text is built by concatenation, so it uses the item's own toString, as in
        // TitleClick(simpleTitleInfoItem=...).
        return "TitleClick(simpleTitleInfoItem=" + this.simpleTitleInfoItem + ")";
    }
}
