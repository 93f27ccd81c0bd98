/*
 * List intent carrying one non-null DownloadedTitleInfo; two intents are equal when their titles
 * are equal by the title's equals, and the hash and text form come from the title.
 */
package app.downloaded.list;

import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleFavoriteClick implements ListIntent {

    public final DownloadedTitleInfo title;

    public ToggleFavoriteClick(DownloadedTitleInfo title) {
        // Null is rejected here with an exception naming title, so hashCode and toString can use
        // the field directly.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleFavoriteClick)) {
            return false;
        }
        ToggleFavoriteClick that = (ToggleFavoriteClick) other;
        return Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleFavoriteClick(title=" + this.title + ")";
    }
}
