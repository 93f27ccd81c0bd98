/*
 * A stateless ListNameEvent marker shared through INSTANCE; equality holds for any Dismissed
 * object, and the fixed hash keeps equal objects hashing alike.
 */
package app.listname;

public final class Dismissed implements ListNameEvent {

    public static final Dismissed INSTANCE = new Dismissed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -290711076;
    }

    @Override
    public final String toString() {
        return "Dismissed";
    }
}
