/*
 * A ListNameEvent that records a new list name. Two events are equal when their names are equal,
 * and the hash is the name's own String hash, so equal names always hash alike.
 */
package app.listname;

import app.text.StringBuilderUtils;

public final class NameUpdated implements ListNameEvent {

    public final String name;

    public NameUpdated(String name) {
        i5.f_2.s(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NameUpdated)) {
            return false;
        } else {
            NameUpdated that = (NameUpdated) other;
            return i5.f_2.c(this.name, that.name);
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.buildString(new java.lang.StringBuilder("NameUpdated(name="), this.name, ")");
    }
}
