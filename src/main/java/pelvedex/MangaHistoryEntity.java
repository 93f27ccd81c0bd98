/*
 * Groups an optional MangaChapterEntity with a list of chapters. The constructor accepts an
 * ArrayList but the field exposes it as a plain raw List. Equality, hashing and printing depend on
 * both fields.
 */
package pelvedex;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

public final class MangaHistoryEntity {

    public final MangaChapterEntity manga;

    public final List chapters;

    /**
     * Only chapters is checked. manga may be null, and hashCode maps a null manga to 0. The list
     * is stored as passed without a copy, so later changes by the caller show up in equals,
     * hashCode and toString.
     */
    public MangaHistoryEntity(MangaChapterEntity manga, ArrayList chapters) {
        Checks.checkNotNullParameter(chapters, "chapters");
        this.manga = manga;
        this.chapters = chapters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MangaHistoryEntity)) {
            return false;
        }
        MangaHistoryEntity that = (MangaHistoryEntity) other;
        if (!Checks.areEqual(this.manga, that.manga)) {
            return false;
        }
        if (!Checks.areEqual(this.chapters, that.chapters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is manga hash times 31 plus the list hash. Lists with the same elements in
        // the same order hash alike.
        return ((this.manga == null ? 0 : this.manga.hashCode()) * 31) + this.chapters.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("MangaHistoryEntity(manga=").append(this.manga).append(", chapters=").append(this.chapters).append(")").toString();
    }
}
