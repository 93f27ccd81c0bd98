/*
 * Immutable feed entry marking an ad slot for one chapter; equals and hashCode use only
 * chapterUrl, so two AdItem objects for the same URL are interchangeable in sets and maps.
 */
package app.reader.items;

import app.text.StringBuilderUtils;

/**
 * Элемент ленты читалки — рекламный слот главы.
 */
public final class AdItem implements ReaderItem {

    public final String chapterUrl;

    public AdItem(final String chapterUrl) {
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
        if (!(o instanceof AdItem)) {
            return false;
        }

        final AdItem adItem = (AdItem) o;

        return i5.f_2.c(chapterUrl, adItem.chapterUrl);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since equal items share chapterUrl and so the same hash.
        return chapterUrl.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Ad(chapterUrl="), chapterUrl, ")");
    }

}
