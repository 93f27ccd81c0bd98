/*
 * A ListNameEvent that carries the NameError behind a failure; its equality, hash and text all
 * depend only on that error.
 */
package app.listname;

import app.error.NameError;

public final class Failed implements ListNameEvent {

    public final NameError error;

    public Failed(NameError error) {
        i5.f_2.s(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failed)) {
            return false;
        } else {
            Failed that = (Failed) other;
            // Errors are compared by reference, so two Failed events are equal only when they hold
            // the same NameError object.
            return this.error == that.error;
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ')';
    }
}
