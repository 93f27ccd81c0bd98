/*
 * UI event that wraps a TitleReview. equals, hashCode and toString each defer to the review's own
 * methods, so two events are equal exactly when their reviews are.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

public final class ReviewClick implements UiEvent {
    public final TitleReview review;

    public ReviewClick(TitleReview review) {
        // Null is rejected at construction, which lets hashCode call review.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(review, "review");
        this.review = review;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, ((ReviewClick) obj).review)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.review.hashCode();
    }

    @Override
    public final String toString() {
        return "ReviewClick(review=" + this.review + ")";
    }
}
