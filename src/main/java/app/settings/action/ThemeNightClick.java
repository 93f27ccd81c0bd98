/*
 * Stateless action held in the shared INSTANCE. Equality checks only the class, and hashCode
 * returns one constant to stay consistent with that.
 */
package app.settings.action;

public final class ThemeNightClick implements NotificationAction {

    public static final ThemeNightClick INSTANCE = new ThemeNightClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeNightClick)) {
            return false;
        }
        ThemeNightClick other = (ThemeNightClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 918274057;
    }

    @Override
    public final String toString() {
        return "ThemeNightClick";
    }
}
