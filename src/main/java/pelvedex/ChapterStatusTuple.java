/*
 * Bundles a chapter URL, its DownloadStatus and a local pages directory path as a value object
 * whose equals, hashCode and toString cover all three fields.
 */
package pelvedex;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

public final class ChapterStatusTuple {
    public final String chapterUrl;
    public final DownloadStatus status;
    public final String localPagesDir;

    public ChapterStatusTuple(String chapterUrl,
                              DownloadStatus status,
                              String localPagesDir) {
        this.chapterUrl = chapterUrl;
        this.status = status;
        this.localPagesDir = localPagesDir;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterStatusTuple)) {
            return false;
        } else {
            ChapterStatusTuple tuple = (ChapterStatusTuple) other;
            if (!i5.f_2.c(this.chapterUrl, tuple.chapterUrl)) {
                return false;
            } else if (this.status != tuple.status) {
                return false;
            } else {
                return i5.f_2.c(this.localPagesDir, tuple.localPagesDir);
            }
        }
    }

    @Override
    public int hashCode() {
        // All three fields are hashed directly, so none of them may be null. The result is
        // (urlHash * 31 + statusHash) * 31 + dirHash, the same field order that equals checks.
        int result = this.chapterUrl.hashCode();
        return (result * 31
                + status.hashCode()) * 31
                + this.localPagesDir.hashCode();
    }

    @Override
    public String toString() {
        return "ChapterStatusTuple(chapterUrl="
                + chapterUrl + ", status="
                + status + ", localPagesDir="
                + localPagesDir + ")";
    }
}
