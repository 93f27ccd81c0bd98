/*
 * A SettingsEffect carrying one FeedbackType; objects are equal when they hold the same enum
 * constant, hashCode delegates to it, and toString prints the name HapticFeedback without the
 * trailing 2.
 */
package app.settings.action;

import app.media.ParameterChecks;

public final class HapticFeedback2 implements SettingsEffect {
    public final FeedbackType feedbackType;

    public HapticFeedback2(FeedbackType feedbackType) {
        // The check runs before assignment; hashCode calls feedbackType.hashCode() directly, so
        // the field must not be null.
        ParameterChecks.checkNotNullParameter(feedbackType, "feedbackType");
        this.feedbackType = feedbackType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HapticFeedback2)) {
            return false;
        }
        return this.feedbackType == ((HapticFeedback2) obj).feedbackType;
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
