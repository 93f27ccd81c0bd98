/*
 * Binds the playback controls row: bind casts the row view to ConstraintLayout and finds seven
 * children by id. The constructor passes root, menuButton and recycler up to
 * titlebinding.ButtonsBinding and also keeps menuButton and recycler here, along with five other
 * views. Code that takes the parent type reaches the shared views through ButtonsBinding, while
 * this class adds the play, select-seria and animation views.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton;

/**
 * The views of layout item_playback_controls that the code binds.
 */
public final class PlaybackControlsBinding extends titlebinding.ButtonsBinding {
    public final LottieAnimationView activeVideoAnimation;
    public final CardView flStartBySeriaButton;
    /**
     * startButton is bound from id flStartButton, and flStartBySeriaButton from the id of the same
     * name. Both are CardViews, so the argument order alone tells them apart.
     */
    public final CardView startButton;
    /**
     * The menu button and the list are stored both here and in the superclass, so both fields
     * refer to the same views.
     */
    public final CheckableImageButton menuButton;
    public final RecyclerView recycler;
    public final MaterialTextView playText;
    public final MaterialTextView seriaText;

    public PlaybackControlsBinding(ConstraintLayout root, LottieAnimationView activeVideoAnimation, CardView flStartBySeriaButton, CardView startButton, CheckableImageButton menuButton, RecyclerView recycler, MaterialTextView playText, MaterialTextView seriaText) {
        // Java requires the super call first, so ButtonsBinding receives root, menuButton and
        // recycler before any field of this class is assigned.
        super(root, menuButton, recycler);
        this.activeVideoAnimation = activeVideoAnimation;
        this.flStartBySeriaButton = flStartBySeriaButton;
        this.startButton = startButton;
        this.menuButton = menuButton;
        this.recycler = recycler;
        this.playText = playText;
        this.seriaText = seriaText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // root is not declared in this class; it is the inherited field, filled by the super call
        // above.
        return root;
    }

    @NonNull
    public static PlaybackControlsBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the row's root is not a ConstraintLayout. Children
        // missing from the layout come back null from findChildViewById and are stored as null.
        return new PlaybackControlsBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.activeVideoAnimation),
                ViewBindings.findChildViewById(rootView, R.id.flStartBySeriaButton),
                ViewBindings.findChildViewById(rootView, R.id.flStartButton),
                ViewBindings.findChildViewById(rootView, R.id.menuButton),
                ViewBindings.findChildViewById(rootView, R.id.recycler),
                ViewBindings.findChildViewById(rootView, R.id.tvPlay),
                ViewBindings.findChildViewById(rootView, R.id.tvSeria));
    }
}
