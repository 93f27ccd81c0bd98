/*
 * Action that starts the screen for one MangaInfo and rejects null with a NullPointerException;
 * equality, hash and text delegate to that MangaInfo, so two such actions for equal manga are
 * equal.
 */
package app.download.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class InitAction implements Action {

    public final MangaInfo mangaInfo;

    public InitAction(MangaInfo mangaInfo) {
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        this.mangaInfo = mangaInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitAction)) return false;
        if (!Intrinsics.areEqual(this.mangaInfo, ((InitAction) other).mangaInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.mangaInfo.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Init(");
        builder.append("mangaInfo=");
        builder.append(this.mangaInfo);
        builder.append(")");
        return builder.toString();
    }
}
