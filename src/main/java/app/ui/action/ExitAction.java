/*
 * Stateless view effect: all instances are equal with one fixed hash, and toString gives "Exit"
 * rather than the class name.
 */
package app.ui.action;

public final class ExitAction implements ViewEffect {
    public static final ExitAction instance = new ExitAction();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ExitAction;
    }

    public final int hashCode() {
        return 158484694;
    }

    public final String toString() {
        return "Exit";
    }
}
