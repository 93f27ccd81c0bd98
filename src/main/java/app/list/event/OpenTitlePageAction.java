/*
 * A ListUpdate that carries the SimpleTitleInfoItem of the title to open. Equality, hash and text
 * all delegate to that item, so two actions with equal items are interchangeable.
 */
package app.list.event;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class OpenTitlePageAction implements ListUpdate {

    public final SimpleTitleInfoItem simpleTitleInfoItem;

    public OpenTitlePageAction(SimpleTitleInfoItem simpleTitleInfoItem) {
        // Throws on null, which guarantees a non-null item for the unguarded hashCode below.
        Intrinsics.checkNotNullParameter(simpleTitleInfoItem, "simpleTitleInfoItem");
        this.simpleTitleInfoItem = simpleTitleInfoItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenTitlePageAction)) {
            return false;
        } else {
            OpenTitlePageAction that = (OpenTitlePageAction)other;
            // Both sides are non-null, so this amounts to simpleTitleInfoItem.equals.
            return Intrinsics.areEqual(this.simpleTitleInfoItem, that.simpleTitleInfoItem);
        }
    }

    @Override
    public final int hashCode() {
        return this.simpleTitleInfoItem.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenTitlePage(simpleTitleInfoItem=" + this.simpleTitleInfoItem + ")";
    }
}
