/*
 * View effect carrying one review, which the constructor requires; equality, hash and text form
 * come only from that review.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

public final class OpenFullscreenReview implements ViewEffect {
    public final TitleReview review;

    public OpenFullscreenReview(TitleReview titleReview) {
        f_2.s(titleReview, "review");
        this.review = titleReview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFullscreenReview)) {
            return false;
        }
        return f_2.c(this.review, ((OpenFullscreenReview) obj).review);
    }

    public final int hashCode() {
        return this.review.hashCode();
    }

    public final String toString() {
        return "OpenFullscreenReview(review=" + this.review + ")";
    }
}
