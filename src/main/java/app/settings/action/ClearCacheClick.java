/*
 * A stateless NotificationAction with a shared INSTANCE; equals accepts any ClearCacheClick, so
 * one constant serves as hashCode and a fixed name as toString.
 */
package app.settings.action;

public final class ClearCacheClick implements NotificationAction {
    public static final ClearCacheClick INSTANCE = new ClearCacheClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearCacheClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 528577123;
    }

    @Override
    public final String toString() {
        return "ClearCacheClick";
    }
}
