/*
 * View state for the loaded screen, holding the paged chapters together with the download status,
 * progress and size maps. It is immutable and compared by value across all four fields, so two
 * states built from equal objects are equal.
 */
package app.download.action;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;

public final class ContentViewState implements ViewState {

    public final PagingData chapters;

    public final Map downloadStatuses;

    public final Map downloadProgresses;

    public final Map downloadSizes;

    public ContentViewState(
            PagingData chapters,
            Map downloadStatuses,
            Map downloadProgresses,
            Map downloadSizes
    ) {
        // The three maps must be non-null or a NullPointerException is thrown; chapters is not
        // checked here and is stored as given.
        Intrinsics.checkNotNullParameter(downloadStatuses, "downloadStatuses");
        Intrinsics.checkNotNullParameter(downloadProgresses, "downloadProgresses");
        Intrinsics.checkNotNullParameter(downloadSizes, "downloadSizes");
        this.chapters = chapters;
        this.downloadStatuses = downloadStatuses;
        this.downloadProgresses = downloadProgresses;
        this.downloadSizes = downloadSizes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContentViewState)) return false;
        if (!Intrinsics.areEqual(this.chapters, ((ContentViewState) other).chapters)) return false;
        if (!Intrinsics.areEqual(
                this.downloadStatuses,
                ((ContentViewState) other).downloadStatuses
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.downloadProgresses,
                ((ContentViewState) other).downloadProgresses
        )) {
            return false;
        }
        if (!Intrinsics.areEqual(
                this.downloadSizes,
                ((ContentViewState) other).downloadSizes
        )) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((chapters * 31 + statuses) * 31 + progresses) * 31 + sizes, so swapping two
        // maps changes it; int overflow wraps.
        int result = this.chapters.hashCode();
        result = result * 31 + this.downloadStatuses.hashCode();
        result = result * 31 + this.downloadProgresses.hashCode();
        result = result * 31 + this.downloadSizes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text starts with "Content(" rather than the class name and then lists all four
        // fields.
        StringBuilder builder = new StringBuilder("Content(");
        builder.append("chapters=").append(this.chapters).append(", ");
        builder.append("downloadStatuses=").append(this.downloadStatuses).append(", ");
        builder.append("downloadProgresses=").append(this.downloadProgresses).append(", ");
        builder.append("downloadSizes=").append(this.downloadSizes).append(")");
        return builder.toString();
    }
}
