package newepisodes;

import app.media.Checks;
import app.strings.StringBuilderHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * View state that holds the items to display; equality and hash come from the list, and toString
 * prints it as "Content(items=...)".
 */
public final class ContentState implements ViewState {
    public final List items;

    /**
     * Takes an ArrayList but exposes it as a List; it is stored as given, so hashCode needs it to
     * be non-null.
     */
    public ContentState(ArrayList items) {
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentState)) {
            return false;
        }
        ContentState state = (ContentState) obj;
        if (!Checks.areEqual(this.items, state.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return StringBuilderHelpers.appendToString(new StringBuilder("Content(items="), this.items, ")");
    }
}
