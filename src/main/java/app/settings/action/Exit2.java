/*
 * A stateless SettingsEffect with a shared INSTANCE; all Exit2 objects compare equal, and toString
 * reports the name Exit rather than the class name.
 */
package app.settings.action;

public final class Exit2 implements SettingsEffect {
    public static final Exit2 INSTANCE = new Exit2();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Exit2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1848772829;
    }

    @Override
    public final String toString() {
        return "Exit";
    }
}
