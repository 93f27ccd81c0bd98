/*
 * Page for the new episodes list under one root tab. equals and hashCode use only rootPage, so two
 * such pages for the same tab are interchangeable.
 */
package app.pages;

import app.runtime.Checks;

public final class NewEpisodesPage implements Page {
    public final RootPage rootPage;

    public NewEpisodesPage(RootPage rootPage) {
        Checks.checkNotNullParameter(rootPage, "rootPage");
        this.rootPage = rootPage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity comparison is enough because RootPage values are enum constants.
        return (obj instanceof NewEpisodesPage) && this.rootPage == ((NewEpisodesPage) obj).rootPage;
    }

    public int hashCode() {
        return this.rootPage.hashCode();
    }

    public String toString() {
        return "NewEpisodesPage(rootPage=" + this.rootPage + ')';
    }
}
