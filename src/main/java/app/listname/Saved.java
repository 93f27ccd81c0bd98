/*
 * A ListNameEvent carrying the id of the saved list; equality compares listId values.
 */
package app.listname;

import app.calendar.flows.Utils;

public final class Saved implements ListNameEvent {

    public final long listId;

    public Saved(long listId) {
        this.listId = listId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Saved)) {
            return false;
        } else {
            Saved that = (Saved) other;
            return this.listId == that.listId;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32-bit halves; for example, 5 hashes to 5 and 1L<<32
        // hashes to 1.
        return Long.hashCode(this.listId);
    }

    @Override
    public final String toString() {
        return Utils.appendLongString(new java.lang.StringBuilder("Saved(listId="), this.listId, ")");
    }
}
