/*
 * UI event for a click on one title item; the constructor requires the item, and since it is the
 * only field, equality, hash and text form come from it.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class TitlePageClick implements UiEvent {
    public final SimpleTitleInfoItem simpleTitleInfoItem;

    public TitlePageClick(SimpleTitleInfoItem simpleTitleInfoItem) {
        f_2.s(simpleTitleInfoItem, "simpleTitleInfoItem");
        this.simpleTitleInfoItem = simpleTitleInfoItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitlePageClick)) {
            return false;
        }
        return f_2.c(this.simpleTitleInfoItem, ((TitlePageClick) obj).simpleTitleInfoItem);
    }

    @Override
    public final int hashCode() {
        return this.simpleTitleInfoItem.hashCode();
    }

    @Override
    public final String toString() {
        return "TitlePageClick(simpleTitleInfoItem=" + this.simpleTitleInfoItem + ")";
    }
}
