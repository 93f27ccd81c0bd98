/*
 * A stateless NotificationAction with a shared INSTANCE; equals accepts any QualityHighClick, so
 * one constant hash code and a fixed name describe it completely.
 */
package app.settings.action;

public final class QualityHighClick implements NotificationAction {
    public static final QualityHighClick INSTANCE = new QualityHighClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityHighClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1807038537;
    }

    @Override
    public final String toString() {
        return "QualityHighClick";
    }
}
