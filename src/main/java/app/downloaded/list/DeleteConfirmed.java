/*
 * List intent carrying one DownloadedTitleInfo; two intents are equal when their titles are equal
 * by the title's equals, and the hash is the title's hash.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmed implements ListIntent {

    public final DownloadedTitleInfo title;

    public DeleteConfirmed(DownloadedTitleInfo title) {
        // hashCode dereferences title, so a non-null title is required even though the constructor
        // does not check it.
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteConfirmed)) {
            return false;
        }
        DeleteConfirmed that = (DeleteConfirmed) other;
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteConfirmed(title=" + this.title + ")";
    }
}
