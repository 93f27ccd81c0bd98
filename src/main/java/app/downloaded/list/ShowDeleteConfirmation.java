/*
 * List result carrying one non-null DownloadedTitleInfo; its equality, hashing and text form all
 * come from that single title.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ShowDeleteConfirmation implements ListResult {

    public final DownloadedTitleInfo title;

    public ShowDeleteConfirmation(DownloadedTitleInfo title) {
        // Null is rejected with an exception naming title, so hashCode can call title.hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeleteConfirmation)) {
            return false;
        }
        ShowDeleteConfirmation that = (ShowDeleteConfirmation) other;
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
