package app.ui.loading;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** The thanks banner of a grid's ad row, with its label: root, card, layout and text. */
public final class CardLabelBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final ConstraintLayout thanksBanner;
    public final MaterialTextView label;

    public CardLabelBinding(ConstraintLayout root, CardView card, ConstraintLayout thanksBanner, MaterialTextView label) {
        this.root = root;
        this.card = card;
        this.thanksBanner = thanksBanner;
        this.label = label;
    }
}
