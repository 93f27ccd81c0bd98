/*
 * Stateless action with a shared INSTANCE. Equality depends only on the class, so a newly
 * constructed object still equals INSTANCE, and a constant hashCode keeps that consistent.
 */
package app.settings.action;

public final class QualityMediumClick implements NotificationAction {

    public static final QualityMediumClick INSTANCE = new QualityMediumClick();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QualityMediumClick)) {
            return false;
        }
        QualityMediumClick other = (QualityMediumClick) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1011459708;
    }

    @Override
    public final String toString() {
        return "QualityMediumClick";
    }
}
