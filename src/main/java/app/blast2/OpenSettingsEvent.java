/*
 * Defines OpenSettingsEvent, a stateless BlastStateEvent with a shared INSTANCE, equal to any
 * instance and hashed to one constant.
 */
package app.blast2;

public final class OpenSettingsEvent implements BlastStateEvent {

    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof OpenSettingsEvent))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1422902704;
    }

    @Override
    public final String toString() {
        // Same text as OpenSettingsAction; only the type tells them apart.
        return "OpenSettingsScreen";
    }
}
