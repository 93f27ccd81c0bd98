/*
 * Feed entry for an advert, identified only by a non-null id string; two adverts are equal when
 * their ids are equal, and the hash comes from the id.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class Advert implements FeedItem {
    public final String id;

    public Advert(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Advert)) return false;

        Advert that = (Advert) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Advert(id=" + this.id + ")";
    }
}
