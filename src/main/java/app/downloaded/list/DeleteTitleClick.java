/*
 * List intent carrying the DownloadedTitleInfo that a delete action applies to; its equality, hash
 * and text all derive from that title.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTitleClick implements ListIntent {

    public final DownloadedTitleInfo title;

    public DeleteTitleClick(DownloadedTitleInfo title) {
        // Fails fast with an exception naming title if null is passed, which lets hashCode use the
        // field unguarded; equals also uses the null-tolerant Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteTitleClick)) {
            return false;
        }
        DeleteTitleClick that = (DeleteTitleClick) other;
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteTitleClick(title=" + this.title + ")";
    }
}
