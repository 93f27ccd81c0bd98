/*
 * Feed entry reporting that prefetching a chapter failed; it carries only the chapter URL, and
 * equals and hashCode depend on that URL alone, so an error entry compares equal to any other
 * error entry for the same chapter.
 */
package app.reader.items;

import app.text.StringBuilderUtils;

/**
 * Элемент ленты читалки — ошибка предзагрузки главы с данным chapterUrl.
 */
public final class PrefetchErrorItem implements ReaderItem {

    public final String chapterUrl;

    public PrefetchErrorItem(final String chapterUrl) {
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
        if (!(o instanceof PrefetchErrorItem)) {
            return false;
        }

        final PrefetchErrorItem that = (PrefetchErrorItem) o;

        return i5.f_2.c(chapterUrl, that.chapterUrl);
    }

    @Override
    public int hashCode() {
        return chapterUrl.hashCode();
    }

    @Override
    public String toString() {
        // Produces text that begins with PrefetchError(chapterUrl= followed by the URL and a
        // closing parenthesis.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("PrefetchError(chapterUrl="), chapterUrl, ")");
    }

}
