/*
 * Stateless GartaLinClick singleton available as INSTANCE. It has no fields, so every instance is
 * equal, hashCode returns a fixed constant, and toString returns the class name.
 */
package app.calvirex;

public final class ResetDownloadPreferences implements GartaLinClick {

    public static final ResetDownloadPreferences INSTANCE = new ResetDownloadPreferences();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetDownloadPreferences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1901538154;
    }

    @Override
    public final String toString() {
        return "ResetDownloadPreferences";
    }

}
