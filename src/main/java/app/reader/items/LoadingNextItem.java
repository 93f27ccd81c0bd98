/*
 * Feed entry standing for a chapter whose content is still loading, identified only by chapterUrl.
 */
package app.reader.items;

import app.text.StringBuilderUtils;

/**
 * Захватывает ссылку на chapterUrl главы, для которой идёт загрузка.
 */
public final class LoadingNextItem implements ReaderItem {

    public final String chapterUrl;

    public LoadingNextItem(final String chapterUrl) {
        i5.f_2.s(chapterUrl, "chapterUrl");
        this.chapterUrl = chapterUrl;
    }

    @Override
    public String getChapterUrl() {
        return chapterUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingNextItem)) {
            return false;
        }

        final LoadingNextItem that = (LoadingNextItem) o;

        // Only chapterUrl decides equality, so two loading entries for the same chapter count as
        // the same item even when created separately.
        return i5.f_2.c(chapterUrl, that.chapterUrl);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the URL alone.
        return chapterUrl.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("LoadingNext(chapterUrl="), chapterUrl, ")");
    }

}
