/*
 * Wraps a count item of two texts, filled in by bind from an already inflated view, with its
 * LinearLayout as the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_count that the code binds.
 */
public final class CountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final MaterialTextView count;
    public final MaterialTextView title;

    public CountBinding(LinearLayout root, MaterialTextView count, MaterialTextView title) {
        this.root = root;
        this.count = count;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The id names differ from the fields: tvCountValue goes to count and tvCountTitle to title.
     * Either field is null if its id is not found under rootView, and a root that is not a
     * LinearLayout throws ClassCastException.
     */
    @NonNull
    public static CountBinding bind(@NonNull View rootView) {
        return new CountBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.tvCountValue),
                ViewBindings.findChildViewById(rootView, R.id.tvCountTitle));
    }
}
