/*
 * A stateless NotificationAction with a shared INSTANCE; because it has no fields, equals treats
 * every NotificationNewEpisodesClick as equal and hashCode returns one fixed constant.
 */
package app.settings.action;

public final class NotificationNewEpisodesClick implements NotificationAction {
    public static final NotificationNewEpisodesClick INSTANCE = new NotificationNewEpisodesClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationNewEpisodesClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1455988939;
    }

    @Override
    public final String toString() {
        return "NotificationNewEpisodesClick";
    }
}
