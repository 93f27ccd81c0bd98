/*
 * Stateless GartaLinEvent singleton exposed as INSTANCE. All ExitEvent objects are equal and share
 * one constant hash, and toString prints "Exit", like ExitAction.
 */
package app.calvirex;

public final class ExitEvent implements GartaLinEvent {

    public static final ExitEvent INSTANCE = new ExitEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -700973174;
    }

    @Override
    public final String toString() {
        return "Exit";
    }

}
