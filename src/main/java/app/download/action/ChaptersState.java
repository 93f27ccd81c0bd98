/*
 * Immutable snapshot of the chapter screen: the manga, paged chapter data, scroll position, load
 * status, three download maps and the current ViewState. New snapshots come from copy, which takes
 * a bit mask choosing, field by field, whether a value comes from an existing state or from the
 * arguments. INITIAL is the starting value, before any manga or pages exist. Equality compares
 * every field, so two snapshots with the same contents count as the same state.
 */
package app.download.action;

import java.util.Map;

import app.holders.EmptyMapHolder;
import app.player.events.LoadStatus;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class ChaptersState {

    public final MangaInfo mangaInfo;

    public final PagingData pagingData;

    /**
     * Index of the current chapter in the list; INITIAL holds -1, which no list index can equal,
     * until a real position is set.
     */
    public final int currentChapterPosition;

    public final boolean isNotScrolled;

    public final LoadStatus loadingState;

    /**
     * This and the next two maps are raw Map types, so key and value types are not checked at
     * compile time.
     */
    public final Map downloadStatuses;

    public final Map downloadProgresses;

    public final Map downloadSizes;

    public final ViewState viewState;

    /**
     * Shared start state: manga and paging data are null, position is -1, isNotScrolled is true,
     * status is LOADING, all three maps are the same shared empty map, and the view is
     * LoadingViewState.
     */
    public static final ChaptersState INITIAL =
            new ChaptersState(
                    null,
                    null,
                    -1,
                    true,
                    LoadStatus.LOADING,
                    EmptyMapHolder.EMPTY,
                    EmptyMapHolder.EMPTY,
                    EmptyMapHolder.EMPTY,
                    LoadingViewState.INSTANCE
            );

    public ChaptersState(
            MangaInfo mangaInfo,
            PagingData pagingData,
            int currentChapterPosition,
            boolean isNotScrolled,
            LoadStatus loadingState,
            Map downloadStatuses,
            Map downloadProgresses,
            Map downloadSizes,
            ViewState viewState
    ) {
        // Only loadingState is null-checked here; every other reference is stored as given, which
        // is how INITIAL can hold a null manga and null paging data.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.mangaInfo = mangaInfo;
        this.pagingData = pagingData;
        this.currentChapterPosition = currentChapterPosition;
        this.isNotScrolled = isNotScrolled;
        this.loadingState = loadingState;
        this.downloadStatuses = downloadStatuses;
        this.downloadProgresses = downloadProgresses;
        this.downloadSizes = downloadSizes;
        this.viewState = viewState;
    }

    // Each set bit of mask keeps the value from state instead of the given argument.
    public static ChaptersState copy(
            ChaptersState state,
            MangaInfo mangaInfo,
            PagingData pagingData,
            int currentChapterPosition,
            boolean isNotScrolled,
            LoadStatus loadingState,
            Map downloadStatuses,
            Map downloadProgresses,
            Map downloadSizes,
            ViewState viewState,
            int mask
    ) {
        // Example: to change only loadingState, pass mask 495, which is 511 with bit 16 cleared;
        // every other field then comes from state, and their arguments may be null or zero. A mask
        // of 0 takes every value from the arguments.
        MangaInfo resolvedMangaInfo =
                (mask & 1) != 0
                        ? state.mangaInfo
                        : mangaInfo;
        PagingData resolvedPagingData =
                (mask & 2) != 0
                        ? state.pagingData
                        : pagingData;
        int resolvedCurrentChapterPosition =
                (mask & 4) != 0
                        ? state.currentChapterPosition
                        : currentChapterPosition;
        boolean isNotScrolledValue =
                (mask & 8) != 0
                        ? state.isNotScrolled
                        : isNotScrolled;
        LoadStatus loadingStateValue =
                (mask & 16) != 0
                        ? state.loadingState
                        : loadingState;
        Map downloadStatusesMap =
                (mask & 32) != 0
                        ? state.downloadStatuses
                        : downloadStatuses;
        Map downloadProgressesMap =
                (mask & 64) != 0
                        ? state.downloadProgresses
                        : downloadProgresses;
        Map downloadSizesMap =
                (mask & 128) != 0
                        ? state.downloadSizes
                        : downloadSizes;
        ViewState viewStateValue =
                (mask & 256) != 0
                        ? state.viewState
                        : viewState;
        // These checks run on the resolved values, after the mask is applied, so a null argument
        // is accepted when its bit picks the value from state, but a null loading state, map or
        // view state in the result throws NullPointerException.
        Intrinsics.checkNotNullParameter(loadingStateValue, "loadingState");
        Intrinsics.checkNotNullParameter(downloadStatusesMap, "downloadStatuses");
        Intrinsics.checkNotNullParameter(downloadProgressesMap, "downloadProgresses");
        Intrinsics.checkNotNullParameter(downloadSizesMap, "downloadSizes");
        Intrinsics.checkNotNullParameter(viewStateValue, "viewState");
        return new ChaptersState(
                resolvedMangaInfo,
                resolvedPagingData,
                resolvedCurrentChapterPosition,
                isNotScrolledValue,
                loadingStateValue,
                downloadStatusesMap,
                downloadProgressesMap,
                downloadSizesMap,
                viewStateValue
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChaptersState)) return false;
        if (!Intrinsics.areEqual(this.mangaInfo, ((ChaptersState) other).mangaInfo)) return false;
        if (!Intrinsics.areEqual(this.pagingData, ((ChaptersState) other).pagingData)) {
            return false;
        }
        if (this.currentChapterPosition != ((ChaptersState) other).currentChapterPosition) {
            return false;
        }
        if (this.isNotScrolled != ((ChaptersState) other).isNotScrolled) return false;
        // The two primitive fields are compared with !=, and loadingState is compared by reference
        // with != rather than through equals.
        if (this.loadingState != ((ChaptersState) other).loadingState) return false;
        if (!Intrinsics.areEqual(
                this.downloadStatuses,
                ((ChaptersState) other).downloadStatuses
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.downloadProgresses,
                ((ChaptersState) other).downloadProgresses
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.downloadSizes,
                ((ChaptersState) other).downloadSizes
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewState, ((ChaptersState) other).viewState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null mangaInfo and pagingData contribute 0; each later field is folded in as result * 31
        // plus its hash, so field order affects the result, and int overflow wraps.
        int result = this.mangaInfo == null ? 0 : this.mangaInfo.hashCode();
        result = result * 31 + (this.pagingData == null ? 0 : this.pagingData.hashCode());
        result = result * 31 + Integer.hashCode(this.currentChapterPosition);
        result = result * 31 + Boolean.hashCode(this.isNotScrolled);
        result = result * 31 + this.loadingState.hashCode();
        result = result * 31 + this.downloadStatuses.hashCode();
        result = result * 31 + this.downloadProgresses.hashCode();
        result = result * 31 + this.downloadSizes.hashCode();
        result = result * 31 + this.viewState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text lists all nine fields in declaration order, each as name=value.
        StringBuilder builder = new StringBuilder("ChaptersState(");
        builder.append("mangaInfo=").append(this.mangaInfo).append(", ");
        builder.append("pagingData=").append(this.pagingData).append(", ");
        builder.append("currentChapterPosition=").append(this.currentChapterPosition).append(", ");
        builder.append("isNotScrolled=").append(this.isNotScrolled).append(", ");
        builder.append("loadingState=").append(this.loadingState).append(", ");
        builder.append("downloadStatuses=").append(this.downloadStatuses).append(", ");
        builder.append("downloadProgresses=").append(this.downloadProgresses).append(", ");
        builder.append("downloadSizes=").append(this.downloadSizes).append(", ");
        builder.append("viewState=").append(this.viewState).append(")");
        return builder.toString();
    }
}
