/*
 * A stateless NotificationAction with a shared INSTANCE; having no fields, every
 * ParallelDownloadClick compares equal, and the constant hashCode and fixed name agree with that.
 */
package app.settings.action;

public final class ParallelDownloadClick implements NotificationAction {
    public static final ParallelDownloadClick INSTANCE = new ParallelDownloadClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParallelDownloadClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1901170647;
    }

    @Override
    public final String toString() {
        return "ParallelDownloadClick";
    }
}
