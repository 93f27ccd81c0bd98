/*
 * A stateless ListNameAction marker shared through INSTANCE; any SubmitClick equals any other, and
 * hashCode returns a fixed value consistent with that.
 */
package app.listname;

public final class SubmitClick implements ListNameAction {

    public static final SubmitClick INSTANCE = new SubmitClick();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1266260262;
    }

    @Override
    public final String toString() {
        return "SubmitClick";
    }
}
