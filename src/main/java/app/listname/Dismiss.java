/*
 * A stateless ListNameCommand marker exposed as INSTANCE; any two Dismiss objects are equal, and
 * hashCode returns one constant to match that equality.
 */
package app.listname;

public final class Dismiss implements ListNameCommand {

    public static final Dismiss INSTANCE = new Dismiss();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dismiss)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1824429233;
    }

    @Override
    public final String toString() {
        return "Dismiss";
    }
}
