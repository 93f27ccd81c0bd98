/*
 * Carries a chapter URL as a UiEvent value, and equality, hash and text form depend on that URL
 * alone.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

public final class ChapterSelected implements UiEvent {
    public final String chapterUrl;

    public ChapterSelected(String chapterUrl) {
        i5.f_2.s(chapterUrl, "chapterUrl");
        this.chapterUrl = chapterUrl;
    }

    /**
     * Two events match when both URLs passed to i5.f_2.c satisfy it, with a same-reference
     * shortcut first.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ChapterSelected) && i5.f_2.c(this.chapterUrl, ((ChapterSelected) obj).chapterUrl));
    }

    /**
     * Uses the URL string's own hash, so equal strings give equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.chapterUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendValue(new StringBuilder("ChapterSelected(chapterUrl="), this.chapterUrl, ")");
    }
}
