/*
 * Message wrapping a data list for the favorites flow. Equals, hash and text depend on that list
 * alone, and the constructor stores the reference it is given.
 */
package app.favorites2;

import app.media.f_2;
import java.util.List;
import app.collections.CollectionUtils;

public final class ContentLoadedMessage implements FavoritesMessage {
    public final List data;

    public ContentLoadedMessage(List data) {
        f_2.s(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentLoadedMessage)) return false;
        ContentLoadedMessage other = (ContentLoadedMessage) o;

        if (!f_2.c(data, other.data)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, so this agrees with equals.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndClose(new StringBuilder("ContentLoaded(data="), data, ")");
    }
}
