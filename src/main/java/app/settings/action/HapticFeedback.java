/*
 * Settings action carrying one feedback type. Two instances are equal exactly when they hold the
 * same FeedbackType, compared with ==. The hash is that value's own hash code.
 */
package app.settings.action;

import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedback implements SettingsAction {
    public final FeedbackType feedbackType;

    public HapticFeedback(FeedbackType feedbackType) {
        // A null is rejected here, before assignment, so hashCode and toString can use the field
        // without a null check.
        Intrinsics.checkNotNullParameter(feedbackType, "feedbackType");
        this.feedbackType = feedbackType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HapticFeedback)) {
            return false;
        }
        return this.feedbackType == ((HapticFeedback) obj).feedbackType;
    }

    @Override
    public final int hashCode() {
        return this.feedbackType.hashCode();
    }

    @Override
    public final String toString() {
        return "HapticFeedback(feedbackType=" + this.feedbackType + ")";
    }
}
