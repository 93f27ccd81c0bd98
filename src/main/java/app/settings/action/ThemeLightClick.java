/*
 * Stateless action with a shared INSTANCE. Every object of this class equals every other, so the
 * constant hashCode and the fixed name are enough.
 */
package app.settings.action;

public final class ThemeLightClick implements NotificationAction {

    public static final ThemeLightClick INSTANCE = new ThemeLightClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeLightClick)) {
            return false;
        }
        ThemeLightClick other = (ThemeLightClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1311301067;
    }

    @Override
    public final String toString() {
        return "ThemeLightClick";
    }
}
