/*
 * List intent carrying one non-null DownloadedTitleInfo; two intents are equal when their titles
 * are equal by the title's equals, and the hash is the title's hash.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TitleClick implements ListIntent {

    public final DownloadedTitleInfo title;

    public TitleClick(DownloadedTitleInfo title) {
        // Null is rejected here with an exception naming title, so the value methods can use the
        // field directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleClick)) {
            return false;
        }
        TitleClick that = (TitleClick) other;
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleClick(title=" + this.title + ")";
    }
}
