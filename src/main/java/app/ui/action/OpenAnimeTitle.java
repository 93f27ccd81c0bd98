/*
 * An immutable player event holding a non-null URL and a non-null site. Two events are equal only
 * when both values match.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Requests opening an anime title by its URL and site.
 */
public final class OpenAnimeTitle implements PlayerEvent {
    public final String url;
    public final Site site;

    public OpenAnimeTitle(String url, Site site) {
        super();
        // A null URL or site is rejected here, which lets hashCode dereference both without
        // checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        this.url = url;
        this.site = site;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenAnimeTitle)) {
            return false;
        }
        OpenAnimeTitle otherTitle = (OpenAnimeTitle) other;
        if (!Intrinsics.areEqual(this.url, otherTitle.url)) {
            return false;
        } else {
            // site is compared by reference with ==, while url is compared by value through
            // Intrinsics.areEqual.
            return this.site == otherTitle.site;
        }
    }

    @Override
    public final int hashCode() {
        // Example: the url "a" has String hash 97, so the result is site.hashCode() + 3007.
        return this.site.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "OpenAnimeTitle(url=" + this.url + ", site=" + this.site + ")";
    }
}
