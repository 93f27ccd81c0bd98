/*
 * SideEffect carrying a TitleType and a RootPage. Both go through f_2.s, equals compares both by
 * reference, and hashCode mixes them with the factor 31.
 */
package app.favorites2;

import app.pages.RootPage;
import app.media.f_2;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenListsManageEffect implements SideEffect {
    public final TitleType titleType;
    /**
     * Same types as FavoritesState.titleType and rootPage, but here rootPage is hashed with no
     * null branch.
     */
    public final RootPage rootPage;

    public OpenListsManageEffect(TitleType titleType, RootPage rootPage) {
        f_2.s(titleType, "titleType");
        f_2.s(rootPage, "rootPage");
        this.titleType = titleType;
        this.rootPage = rootPage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenListsManageEffect)) return false;
        OpenListsManageEffect other = (OpenListsManageEffect) o;

        if (titleType != other.titleType) return false;

        return rootPage == other.rootPage;
    }

    @Override
    public final int hashCode() {
        int result = titleType.hashCode();
        // With a titleType hash of 2 and a rootPage hash of 1, the result is 31*2+1 = 63.
        result = 31 * result + rootPage.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "OpenListsManage(" +
                "titleType=" +
                titleType +
                ", " +
                "rootPage=" +
                rootPage +
                ")";
    }
}
