/*
 * Binds a chronology row: bind takes the inflated row view, casts it to ConstraintLayout and finds
 * nine child views by resource id, then stores all ten in final fields. Only root is marked
 * @NonNull. The other nine come from ViewBindings.findChildViewById, which returns null when no
 * view below the root has that id, so code reading them must allow for null. getRoot returns the
 * same ConstraintLayout, so callers get the concrete layout type.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_title_chronology that the code binds.
 */
public final class ChronologyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group bound from id chronologyGroup; changing its visibility changes the
     * visibility of every view it references together.
     */
    public final Group groupViews;
    public final ShapeableImageView poster;
    /**
     * indicator is bound from id chronologyProgress, a progress indicator, while the progress text
     * field below comes from a different id.
     */
    public final CircularProgressIndicator indicator;
    public final MaterialTextView noYear;
    public final MaterialTextView current;
    /**
     * progress holds the view with id tvPageCount, and name holds the one with id tvTitle. The
     * field names and the ids differ, so search by id when tracing this row in the layout.
     */
    public final MaterialTextView progress;
    public final MaterialTextView name;
    public final MaterialTextView year;
    public final MaterialTextView type;

    /**
     * Stores the arguments as given. Seven of them are MaterialTextViews, so the order must match
     * bind's lookup order: a swapped pair compiles but binds the wrong text.
     */
    public ChronologyBinding(ConstraintLayout root, Group groupViews, ShapeableImageView poster, CircularProgressIndicator indicator, MaterialTextView noYear, MaterialTextView current, MaterialTextView progress, MaterialTextView name, MaterialTextView year, MaterialTextView type) {
        this.root = root;
        this.groupViews = groupViews;
        this.poster = poster;
        this.indicator = indicator;
        this.noYear = noYear;
        this.current = current;
        this.progress = progress;
        this.name = name;
        this.year = year;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast of rootView throws ClassCastException if the row's root is not a ConstraintLayout.
     * Each child lookup is generic, so a view of an unexpected class under one of these ids fails
     * with a cast error when it is passed to the constructor.
     */
    @NonNull
    public static ChronologyBinding bind(@NonNull View rootView) {
        return new ChronologyBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.chronologyGroup),
                ViewBindings.findChildViewById(rootView, R.id.ivCover),
                ViewBindings.findChildViewById(rootView, R.id.chronologyProgress),
                ViewBindings.findChildViewById(rootView, R.id.tvNoYear),
                ViewBindings.findChildViewById(rootView, R.id.tvCurrent),
                ViewBindings.findChildViewById(rootView, R.id.tvPageCount),
                ViewBindings.findChildViewById(rootView, R.id.tvTitle),
                ViewBindings.findChildViewById(rootView, R.id.tvYear),
                ViewBindings.findChildViewById(rootView, R.id.tvType));
    }
}
