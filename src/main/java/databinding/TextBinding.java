/*
 * Binds a single-text item, keeping the LinearLayout root and the one text view that bind finds.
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
 * The views of layout item_text that the code binds.
 */
public final class TextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final MaterialTextView text;

    public TextBinding(LinearLayout root, MaterialTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The text view is looked up by the id text_view and stored as text, or null if it is absent.
     * A root that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    public static TextBinding bind(@NonNull View rootView) {
        return new TextBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.text_view));
    }
}
