/*
 * A player event carrying one manga's info and compared by value. Two events are equal when their
 * mangaInfo values are equal under Intrinsics.areEqual, and hashCode returns mangaInfo's own hash,
 * so equal events hash alike.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class OpenChapterList2 implements PlayerEvent {
    public final MangaInfo mangaInfo;

    /**
     * mangaInfo is not checked for null, yet hashCode calls mangaInfo.hashCode(), so callers must
     * pass a non-null value.
     */
    public OpenChapterList2(MangaInfo mangaInfo) {
        super();
        this.mangaInfo = mangaInfo;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenChapterList2)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.mangaInfo, ((OpenChapterList2) other).mangaInfo);
        }
    }

    @Override
    public final int hashCode() {
        return this.mangaInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Labels itself OpenChapterList rather than OpenChapterList2, so logs show that name.
        return "OpenChapterList(mangaInfo=" + this.mangaInfo + ")";
    }
}
