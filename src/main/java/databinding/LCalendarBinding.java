/*
 * Binds a calendar section's title and list from an inflated view, storing its LinearLayout root
 * in two fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.bramemex.aniblast.R;

/**
 * The views of layout l_calendar that the code binds.
 */
public final class LCalendarBinding implements binding.BindingHolder {
    @NonNull
    public final LinearLayout root;
    /** The root again, under the name the home sections read it (HeaderItemsSection). */
    public final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView recycler;

    /**
     * root and rootView receive the same argument, so they refer to one view and cannot drift
     * apart.
     */
    public LCalendarBinding(LinearLayout root, TextView title, RecyclerView recycler) {
        this.root = root;
        this.rootView = root;
        this.title = title;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * title and recycler are null if their ids are absent under rootView, and a root that is not a
     * LinearLayout throws ClassCastException.
     */
    @NonNull
    public static LCalendarBinding bind(@NonNull View rootView) {
        return new LCalendarBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.title),
                ViewBindings.findChildViewById(rootView, R.id.recycler));
    }
}
