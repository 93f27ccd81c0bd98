/*
 * UserAction carrying a clicked SimpleTitleInfoItem. Equality, hash and text follow that single
 * title, and the final class plus instanceof keeps it from ever equalling a TitleDeleteClickEvent.
 */
package app.favorites2;

import app.media.f_2;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitleClickEvent implements UserAction {
    public final SimpleTitleInfoItem title;

    public TitleClickEvent(SimpleTitleInfoItem title) {
        f_2.s(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleClickEvent)) return false;
        TitleClickEvent other = (TitleClickEvent) o;

        if (!f_2.c(title, other.title)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Just the title's hash, which is consistent with the single-field equals.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleClick(" +
                "title=" +
                title +
                ")";
    }
}
