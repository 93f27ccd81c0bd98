/*
 * Carries a TitleReview as a PlayerEvent, comparing it through i5.f_2.c and taking its hash and
 * text from the review itself.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

public final class OpenFullscreenReview2 implements PlayerEvent {
    public final TitleReview review;

    public OpenFullscreenReview2(TitleReview review) {
        i5.f_2.s(review, "review");
        this.review = review;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenFullscreenReview2) && i5.f_2.c(this.review, ((OpenFullscreenReview2) obj).review));
    }

    /**
     * Returns the review's own hash, so the event and the review it holds share one hash value.
     */
    @Override
    public final int hashCode() {
        return this.review.hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the review's toString between the prefix and a closing parenthesis.
        return "OpenFullscreenReview(review=" + this.review + ")";
    }
}
