/*
 * Snapshot with final fields of the downloaded list: title type, load status, loaded data,
 * selected sites, filter chips and the current view state. New snapshots come from copy$default,
 * which takes each field from the old state or from the arguments according to a bitmask and then
 * null-checks the merged values. INITIAL is the starting snapshot. equals and hashCode cover all
 * six fields, so two snapshots with the same contents are interchangeable.
 */
package app.downloaded.list;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.player.events.LoadStatus;
import ru.bramemex.aniblast.domain.models.TitleType;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedListState {

    /**
     * Start state: no title type, LOADING status, empty data, sites and chips, and the
     * LoadingState view; the Kotlin empty collections are shared singletons.
     */
    public static final DownloadedListState INITIAL = new DownloadedListState(null, LoadStatus.LOADING, EmptyList.INSTANCE, EmptySet.INSTANCE, EmptyList.INSTANCE, LoadingState.INSTANCE);

    /**
     * May be null, unlike the other fields; equals, hashCode and INITIAL all allow for that.
     */
    public final TitleType titleType;
    public final LoadStatus loadingState;
    public final List data;
    public final Set selectedSites;
    public final List filterChips;
    public final DownloadedListViewState viewState;

    /**
     * Only loadingState is checked here; the copy path checks the other non-null fields before it
     * calls this constructor.
     */
    public DownloadedListState(TitleType titleType, LoadStatus loadingState, List data, Set selectedSites, List filterChips, DownloadedListViewState viewState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.titleType = titleType;
        this.loadingState = loadingState;
        this.data = data;
        this.selectedSites = selectedSites;
        this.filterChips = filterChips;
        this.viewState = viewState;
    }

    // Each set bit in i keeps the matching field of downloadedListState instead of the passed value.
    public static DownloadedListState copy$default(DownloadedListState downloadedListState, TitleType titleType2, LoadStatus loadingState2, List data2, LinkedHashSet selectedSites2, ArrayList filterChips2, DownloadedListViewState viewState2, int i) {
        // Example: i = 34 (2 | 32) keeps the old loadingState and viewState and takes titleType,
        // data, selectedSites and filterChips from the arguments.
        TitleType titleType3 = (i & 1) != 0 ? downloadedListState.titleType : titleType2;
        LoadStatus loadingState3 = (i & 2) != 0 ? downloadedListState.loadingState : loadingState2;
        List data3 = (i & 4) != 0 ? downloadedListState.data : data2;
        Set selectedSites3 = (i & 8) != 0 ? downloadedListState.selectedSites : selectedSites2;
        List filterChips3 = (i & 16) != 0 ? downloadedListState.filterChips : filterChips2;
        DownloadedListViewState viewState3 = (i & 32) != 0 ? downloadedListState.viewState : viewState2;
        // Checks run on the merged values, so a null argument for a non-null field whose bit is
        // clear throws here instead of producing a broken state.
        Intrinsics.checkNotNullParameter(loadingState3, "loadingState");
        Intrinsics.checkNotNullParameter(data3, "data");
        Intrinsics.checkNotNullParameter(selectedSites3, "selectedSites");
        Intrinsics.checkNotNullParameter(filterChips3, "filterChips");
        Intrinsics.checkNotNullParameter(viewState3, "viewState");
        return new DownloadedListState(titleType3, loadingState3, data3, selectedSites3, filterChips3, viewState3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedListState)) {
            return false;
        }
        DownloadedListState downloadedListState = (DownloadedListState) other;
        // titleType and loadingState are compared by reference; the remaining fields use the
        // null-tolerant Intrinsics.areEqual.
        if (this.titleType != downloadedListState.titleType) {
            return false;
        }
        if (this.loadingState != downloadedListState.loadingState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, downloadedListState.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSites, downloadedListState.selectedSites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterChips, downloadedListState.filterChips)) {
            return false;
        }
        return Intrinsics.areEqual(this.viewState, downloadedListState.viewState);
    }

    @Override
    public final int hashCode() {
        TitleType titleType2 = this.titleType;
        // Folds the fields with multiplier 31 in the order titleType, loadingState, data,
        // selectedSites, filterChips, viewState; a null titleType contributes 0.
        return this.viewState.hashCode() + (this.filterChips.hashCode() + (this.selectedSites.hashCode() + (this.data.hashCode() + (this.loadingState.hashCode() + ((titleType2 == null ? 0 : titleType2.hashCode()) * 31)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DownloadedListState(titleType=" + this.titleType + ", loadingState=" + this.loadingState + ", data=" + this.data + ", selectedSites=" + this.selectedSites + ", filterChips=" + this.filterChips + ", viewState=" + this.viewState + ")";
    }
}
