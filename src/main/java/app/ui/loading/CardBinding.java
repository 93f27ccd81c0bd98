package app.ui.loading;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The thanks banner of a list's ad row (shown when no ad came): its root, card and layout. */
public final class CardBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ConstraintLayout thanksBanner;

    public CardBinding(ConstraintLayout root, CardView card, ConstraintLayout thanksBanner) {
        this.root = root;
        this.card = card;
        this.thanksBanner = thanksBanner;
    }
}
