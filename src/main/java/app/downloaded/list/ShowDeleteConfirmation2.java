/*
 * One-time event carrying one non-null DownloadedTitleInfo; its equality, hashing and text form,
 * printed under the name ShowDeleteConfirmation, all come from that title.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDeleteConfirmation2 implements DownloadedListOneTimeEvent {

    public final DownloadedTitleInfo title;

    public ShowDeleteConfirmation2(DownloadedTitleInfo title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Null is rejected with an exception naming title, so hashCode can call title.hashCode
        // without a check.
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeleteConfirmation2)) {
            return false;
        }
        ShowDeleteConfirmation2 that = (ShowDeleteConfirmation2) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls the title's own
        // equals.
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowDeleteConfirmation(title=" + this.title + ")";
    }
}
