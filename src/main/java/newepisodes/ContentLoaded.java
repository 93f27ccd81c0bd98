/*
 * Screen event that carries a list of anime items; its equality, hash and text form all derive
 * from that list alone.
 */
package newepisodes;

import app.media.Checks;
import app.strings.StringBuilderHelpers;

import java.util.List;

public final class ContentLoaded implements ScreenEvent {
    public final List animeItems;

    /**
     * The list is stored as given, without a check, so hashCode needs it to be non-null.
     */
    public ContentLoaded(List animeItems) {
        this.animeItems = animeItems;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLoaded)) {
            return false;
        }
        ContentLoaded contentLoaded = (ContentLoaded) obj;
        if (!Checks.areEqual(this.animeItems, contentLoaded.animeItems)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.animeItems.hashCode();
    }

    public String toString() {
        return StringBuilderHelpers.appendToString(new StringBuilder("ContentLoaded(animeItems="), this.animeItems, ")");
    }
}
