/*
 * Holds a TitleType and a RootPage as one immutable value with field-based equality, hashing and
 * text.
 */
package app.ui.player;

import app.pages.RootPage;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class ListsManageOpenParams {
    public final RootPage rootPage;
    public final TitleType titleType;

    public ListsManageOpenParams(TitleType titleType, RootPage rootPage) {
        i5.f_2.s(titleType, "titleType");
        i5.f_2.s(rootPage, "rootPage");
        this.titleType = titleType;
        this.rootPage = rootPage;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as titleType's hash times 31 plus rootPage's hash, which is
        // consistent with equals over the same two fields.
        int hashCode = this.titleType.hashCode();
        return this.rootPage.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        TitleType titleType = this.titleType;
        RootPage rootPage = this.rootPage;
        return "ListsManageOpenParams(titleType=" + titleType + ", rootPage=" + rootPage + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListsManageOpenParams)) {
            return false;
        }
        ListsManageOpenParams listsManageOpenParams = (ListsManageOpenParams) other;
        // Both fields are compared by reference with ==, so equality holds only when each field is
        // the very same instance.
        return this.titleType == listsManageOpenParams.titleType && this.rootPage == listsManageOpenParams.rootPage;
    }
}
