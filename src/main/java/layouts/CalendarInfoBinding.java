/*
 * Binds the calendar info layout. The static bind casts the inflated root to a ConstraintLayout
 * and looks up eight children by id, then hands them, with the root, to the constructor, which
 * keeps each in a final field; getRoot returns that root. findChildViewById returns null for an id
 * the view tree lacks, so a missing view leaves its field null rather than failing the bind.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout calendar_info that the code binds.
 */
public final class CalendarInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout infoRoot;
    public final ImageView image;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout progressContainer;
    public final MaterialTextView airTime;
    public final MaterialTextView alternativeTitle;
    public final MaterialTextView name;
    public final MaterialTextView rating;
    public final MaterialTextView titleType;

    public CalendarInfoBinding(ConstraintLayout root, ImageView image, CircularProgressIndicator progressIndicator, FrameLayout progressContainer, MaterialTextView airTime, MaterialTextView alternativeTitle, MaterialTextView name, MaterialTextView rating, MaterialTextView titleType) {
        this.infoRoot = root;
        this.image = image;
        this.progressIndicator = progressIndicator;
        this.progressContainer = progressContainer;
        this.airTime = airTime;
        this.alternativeTitle = alternativeTitle;
        this.name = name;
        this.rating = rating;
        this.titleType = titleType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return infoRoot;
    }

    @NonNull
    public static CalendarInfoBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a ConstraintLayout. The ids map to
        // the arguments in constructor order: for example, ivCalendarImage goes to image and
        // tvListName to name.
        return new CalendarInfoBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.ivCalendarImage),
                ViewBindings.findChildViewById(rootView, R.id.calendarProgress),
                ViewBindings.findChildViewById(rootView, R.id.calendarProgressContainer),
                ViewBindings.findChildViewById(rootView, R.id.tvAirTime),
                ViewBindings.findChildViewById(rootView, R.id.tvAlternativeTitle),
                ViewBindings.findChildViewById(rootView, R.id.tvListName),
                ViewBindings.findChildViewById(rootView, R.id.tvRating),
                ViewBindings.findChildViewById(rootView, R.id.tvTitleType));
    }
}
