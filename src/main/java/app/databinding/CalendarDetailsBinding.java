/*
 * Holds the four views of the calendar_details layout so the fragment reaches them as fields
 * instead of looking each one up by id. inflate is the only way to build one, since the
 * constructor is private: it inflates the layout, then finds the icon, the close button and the
 * list among the root's children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bramemex.aniblast.R;

/**
 * The views of layout calendar_details that CalendarDetailsFragment uses.
 */
public final class CalendarDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;

    private CalendarDetailsBinding(LinearLayout root, ImageView ivIcon, ImageView ivClose, RecyclerView recyclerView) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CalendarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // returned root itself. The root must be a LinearLayout, or the cast below throws.
        View root = inflater.inflate(R.layout.calendar_details, null, false);
        return new CalendarDetailsBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.ivIcon),
                ViewBindings.findChildViewById(root, R.id.ivClose), ViewBindings.findChildViewById(root, R.id.recyclerView));
    }
}
