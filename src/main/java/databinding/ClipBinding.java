/*
 * Wraps the carousel clip item: bind takes an already inflated item view and picks out its inner
 * frame, and getRoot returns the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_carousel_clip that the code binds.
 */
public final class ClipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final FrameLayout layout;

    public ClipBinding(LinearLayout root, FrameLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ClipBinding bind(@NonNull View rootView) {
        return new ClipBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.layer_layout));
    }
}
