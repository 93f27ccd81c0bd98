/*
 * A ListNameAction carrying the text entered as the list name; equality and hash derive from name
 * alone.
 */
package app.listname;

import app.text.StringBuilderUtils;

public final class NameChanged implements ListNameAction {

    public final String name;

    public NameChanged(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NameChanged)) {
            return false;
        } else {
            NameChanged that = (NameChanged) other;
            return i5.f_2.c(this.name, that.name);
        }
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.buildString(new java.lang.StringBuilder("NameChanged(name="), this.name, ")");
    }
}
