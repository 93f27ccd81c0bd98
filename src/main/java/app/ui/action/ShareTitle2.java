/*
 * Gathers a title name, its TitleType and a deeplink string into a PlayerEvent; the name and
 * deeplink are compared through i5.f_2.c and the type by reference.
 */
package app.ui.action;

import app.text.StringBuilderUtils;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class ShareTitle2 implements PlayerEvent {
    public final String deeplink;
    public final String titleName;
    public final TitleType titleType;

    public ShareTitle2(String titleName, TitleType titleType, String deeplink) {
        i5.f_2.s(titleName, "titleName");
        this.titleName = titleName;
        this.titleType = titleType;
        this.deeplink = deeplink;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShareTitle2) && i5.f_2.c(this.titleName, ((ShareTitle2) obj).titleName) && this.titleType == ((ShareTitle2) obj).titleType && i5.f_2.c(this.deeplink, ((ShareTitle2) obj).deeplink));
    }

    /**
     * Folds the fields in constructor order: (titleName hash times 31 plus titleType hash) times
     * 31 plus deeplink hash.
     */
    @Override
    public final int hashCode() {
        return this.deeplink.hashCode() + ((this.titleType.hashCode() + (this.titleName.hashCode() * 31)) * 31);
    }

    /**
     * Builds the text with chained appends and leaves the deeplink and closing parenthesis to
     * StringBuilderUtils.appendValue.
     */
    @Override
    public final String toString() {
        return StringBuilderUtils.appendValue(new StringBuilder("ShareTitle(titleName=").append(this.titleName).append(", titleType=").append(this.titleType).append(", deeplink="), this.deeplink, ")");
    }
}
