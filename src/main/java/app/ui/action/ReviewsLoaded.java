/*
 * Carries a list of TitleReview as a PlayerEvent, so equality and hash follow the list's own
 * element-by-element rules.
 */
package app.ui.action;

import app.collections.CollectionUtils;
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

import java.util.List;

public final class ReviewsLoaded implements PlayerEvent {
    public final List<TitleReview> reviews;

    public ReviewsLoaded(List<TitleReview> reviews) {
        i5.f_2.s(reviews, "reviews");
        this.reviews = reviews;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ReviewsLoaded) && i5.f_2.c(this.reviews, ((ReviewsLoaded) obj).reviews));
    }

    /**
     * The hash is taken from the list on every call, so changing the list's contents after
     * construction changes the event's hash and equality.
     */
    @Override
    public final int hashCode() {
        return this.reviews.hashCode();
    }

    @Override
    public final String toString() {
        // Leaves the formatting of the list and the closing parenthesis to
        // CollectionUtils.appendValue.
        return CollectionUtils.appendValue(new StringBuilder("ReviewsLoaded(reviews="), this.reviews, ")");
    }
}
