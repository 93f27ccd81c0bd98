/*
 * Stateless marker action with one shared INSTANCE. Any object of this class equals any other and
 * returns the same fixed hash, so the class alone decides identity.
 */
package app.settings.action;

public final class QualityLowClick implements NotificationAction {
    public static final QualityLowClick INSTANCE = new QualityLowClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualityLowClick)) {
            return false;
        }
        QualityLowClick other = (QualityLowClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1025110467;
    }

    @Override
    public final String toString() {
        return "QualityLowClick";
    }
}
