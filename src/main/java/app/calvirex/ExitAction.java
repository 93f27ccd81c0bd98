/*
 * Stateless GartaLinAction singleton. Every ExitAction equals every other, so hashCode returns one
 * fixed constant, and toString returns "Exit", the same text ExitEvent prints.
 */
package app.calvirex;

public final class ExitAction implements GartaLinAction {

    public static final ExitAction INSTANCE = new ExitAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2229142;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
