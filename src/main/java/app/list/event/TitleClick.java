/*
 * Action holding one SimpleTitleInfoItem. Equals, hashCode and toString all delegate to that item.
 */
package app.list.event;

import app.media.ObjectChecks;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitleClick implements ClickAction {
    public final SimpleTitleInfoItem title;

    public TitleClick(SimpleTitleInfoItem title) {
        // The check runs before the field is set, and hashCode later calls title.hashCode()
        // directly without its own null test.
        ObjectChecks.checkParameterNotNull(title, "title");
        this.title = title;
    }

    public final String toString() {
        return "TitleClick(title=" + this.title + ")";
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleClick) || !ObjectChecks.areEqual(this.title, ((TitleClick) obj).title)) {
            return false;
        }
        return true;
    }
}
