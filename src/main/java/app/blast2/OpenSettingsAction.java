/*
 * Defines OpenSettingsAction, a stateless NavigationEvent with a shared INSTANCE; all instances
 * are equal and share one hash.
 */
package app.blast2;

public final class OpenSettingsAction implements NavigationEvent {

    public static final OpenSettingsAction INSTANCE = new OpenSettingsAction();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenSettingsAction))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return 1041375260;
    }

    @Override
    public final String toString() {
        // Same text as OpenSettingsEvent, though the two types never compare equal.
        return "OpenSettingsScreen";
    }
}
