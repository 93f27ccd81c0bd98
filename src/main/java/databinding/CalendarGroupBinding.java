/*
 * Holds the four views of one calendar group, set once by the constructor, with getRoot exposing
 * the LinearLayout as the ViewBinding root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import layouts.CalendarInfoBinding;

/**
 * The views of layout calendar_group that CalendarGroupItem binds by hand; info is the included
 * calendar_info card.
 */
public final class CalendarGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CalendarInfoBinding info;
    @NonNull
    public final MaterialTextView count;
    @NonNull
    public final MaterialTextView title;

    public CalendarGroupBinding(@NonNull LinearLayout root, @NonNull CalendarInfoBinding info, @NonNull MaterialTextView count, @NonNull MaterialTextView title) {
        this.root = root;
        this.info = info;
        this.count = count;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
