/*
 * UserAction holding one SimpleTitleInfoItem, shaped like TitleClickEvent but a distinct final
 * class. The same title in each never compares equal, and the two print different labels.
 */
package app.favorites2;

import app.media.f_2;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitleDeleteClickEvent implements UserAction {
    public final SimpleTitleInfoItem title;

    public TitleDeleteClickEvent(SimpleTitleInfoItem title) {
        f_2.s(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleDeleteClickEvent)) return false;
        TitleDeleteClickEvent other = (TitleDeleteClickEvent) o;

        if (!f_2.c(title, other.title)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the title's hash, so it agrees with equals.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleDeleteClick(" +
                "title=" +
                title +
                ")";
    }
}
