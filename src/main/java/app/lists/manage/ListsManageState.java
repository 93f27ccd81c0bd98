/*
 * A value holding the title type, root page, lists, a count map, a list awaiting deletion and a
 * ViewState, with equals and hashCode covering all six fields. The constructor checks only
 * titleType and rootPage. copy builds a new state from an existing one: it always keeps titleType
 * and rootPage, and a bit mask chooses for each of the other four fields whether to keep the old
 * value or take the passed one.
 */
package app.lists.manage;

import app.media.ObjectChecks;
import app.pages.RootPage;
import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import ru.bramemex.aniblast.domain.models.TitleList;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class ListsManageState {

    @NotNull
    public final TitleType titleType;

    @NotNull
    public final RootPage rootPage;

    public final List<TitleList> lists;

    public final Map<Long, Integer> counts;

    /**
     * The only field hashCode treats as nullable, where null contributes 0; copy also leaves it
     * unchecked.
     */
    public final TitleList pendingDelete;

    public final ViewState viewState;
    @NotNull
    @Override
    public String toString() {
        return "ListsManageState(titleType=" + this.titleType + ", rootPage=" + this.rootPage + ", lists=" + this.lists
                + ", counts=" + this.counts + ", pendingDelete=" + this.pendingDelete + ", viewState=" + this.viewState + ")";
    }

    @Override
    public int hashCode() {
        int result;
        result = titleType.hashCode();
        result = 31 * result + rootPage.hashCode();
        result = 31 * result + lists.hashCode();
        result = 31 * result + counts.hashCode();
        result = 31 * result + (pendingDelete == null ? 0 : pendingDelete.hashCode());
        result = 31 * result + viewState.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListsManageState)) return false;

        // titleType and rootPage are compared by reference with !=; the other four fields go
        // through ObjectChecks.areEqual.
        if (titleType != ((ListsManageState) other).titleType) return false;
        if (rootPage != ((ListsManageState) other).rootPage) return false;
        if (!ObjectChecks.areEqual(lists, ((ListsManageState) other).lists)) return false;
        if (!ObjectChecks.areEqual(counts, ((ListsManageState) other).counts)) return false;
        if (!ObjectChecks.areEqual(pendingDelete, ((ListsManageState) other).pendingDelete)) return false;
        if (!ObjectChecks.areEqual(viewState, ((ListsManageState) other).viewState)) return false;
        return true;
    }
    public ListsManageState(@NotNull TitleType titleType, @NotNull RootPage rootPage, List<TitleList> lists,
                            Map<Long, Integer> counts, TitleList pendingDelete, ViewState viewState) {
        super();
        ObjectChecks.checkNotNullParameter(titleType, "titleType");
        ObjectChecks.checkNotNullParameter(rootPage, "rootPage");
        this.titleType = titleType;
        this.rootPage = rootPage;
        this.lists = lists;
        this.counts = counts;
        this.pendingDelete = pendingDelete;
        this.viewState = viewState;
    }

    // Each set bit in mask keeps the matching field of state instead of the passed value.
    public static ListsManageState copy(ListsManageState state, List<TitleList> lists, Map<Long, Integer> counts,
                                        TitleList pendingDelete, ViewState viewState, int mask) {
        // Bits 4, 8, 0x10 and 0x20 select lists, counts, pendingDelete and viewState; bits 1 and 2
        // have no effect, since titleType and rootPage always come from state. For example, mask
        // 0x2C (4 + 8 + 0x20) keeps lists, counts and viewState and takes pendingDelete from the
        // argument, so passing null there clears it.
        List<TitleList> newLists = (mask & 4) != 0 ? state.lists : lists;
        Map<Long, Integer> newCounts = (mask & 8) != 0 ? state.counts : counts;
        TitleList newPendingDelete = (mask & 0x10) != 0 ? state.pendingDelete : pendingDelete;
        ViewState newViewState = (mask & 0x20) != 0 ? state.viewState : viewState;
        TitleType titleType = state.titleType;
        ObjectChecks.checkNotNullParameter(titleType, "titleType");
        RootPage rootPage = state.rootPage;
        ObjectChecks.checkNotNullParameter(rootPage, "rootPage");
        // The checks run after the mask is applied, so whichever value was chosen is the one
        // checked; newPendingDelete is not checked.
        ObjectChecks.checkNotNullParameter(newLists, "lists");
        ObjectChecks.checkNotNullParameter(newCounts, "counts");
        ObjectChecks.checkNotNullParameter(newViewState, "viewState");
        return new ListsManageState(titleType, rootPage, newLists, newCounts, newPendingDelete, newViewState);
    }
}
