/*
 * Message carrying the starting title type, root page and appearance type for the favorites flow.
 * All three go through f_2.s, and equals compares each by reference.
 */
package app.favorites2;

import app.pages.RootPage;
import app.media.f_2;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

public final class InitEvent implements FavoritesMessage {
    public final TitleType titleType;
    /**
     * Unlike FavoritesState.rootPage, this field is hashed without a null branch.
     */
    public final RootPage rootPage;
    public final AppearanceType titleAppearanceType;

    public InitEvent(
            TitleType titleType,
            RootPage rootPage,
            AppearanceType titleAppearanceType
    ) {
        f_2.s(titleType, "titleType");
        f_2.s(rootPage, "rootPage");
        f_2.s(titleAppearanceType, "titleAppearanceType");
        this.titleType = titleType;
        this.rootPage = rootPage;
        this.titleAppearanceType = titleAppearanceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitEvent)) return false;
        InitEvent other = (InitEvent) o;

        // The first mismatch ends the comparison, so later fields are not read.
        if (titleType != other.titleType) return false;
        if (rootPage != other.rootPage) return false;

        return titleAppearanceType == other.titleAppearanceType;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in field order with the factor 31: for hashes a, b and c the
        // result is 31*(31*a+b)+c, so 1, 2 and 3 give 1026.
        int result = titleType.hashCode();
        result = 31 * result + rootPage.hashCode();
        result = 31 * result + titleAppearanceType.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Init(" +
                "titleType=" +
                titleType +
                ", " +
                "rootPage=" +
                rootPage +
                ", " +
                "titleAppearanceType=" +
                titleAppearanceType +
                ")";
    }
}
