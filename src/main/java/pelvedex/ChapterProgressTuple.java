/*
 * Pairs a chapter URL string with an integer progress value; equals, hashCode and toString all use
 * both.
 */
package pelvedex;

public final class ChapterProgressTuple {
    public final String chapterUrl;
    public final int progress;

    public ChapterProgressTuple(String chapterUrl, int progress) {
        this.chapterUrl = chapterUrl;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterProgressTuple)) {
            return false;
        } else {
            ChapterProgressTuple tuple = (ChapterProgressTuple) other;
            if (!i5.f_2.c(this.chapterUrl, tuple.chapterUrl)) {
                return false;
            } else {
                // progress is compared as a plain int, so the same URL with a different progress
                // counts as a different tuple.
                return this.progress == tuple.progress;
            }
        }
    }

    @Override
    public int hashCode() {
        // chapterUrl must be non-null here. For chapterUrl "a" (hash 97) and progress 50, the
        // result is 97 * 31 + 50 = 3057.
        int result = this.chapterUrl.hashCode();
        return result * 31 + Integer.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "ChapterProgressTuple(chapterUrl=" + chapterUrl + ", progress=" + progress + ")";
    }
}
