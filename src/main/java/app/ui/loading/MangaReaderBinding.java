/*
 * Keeps direct references to the error screen's views so callers skip repeated lookups. bind is
 * the entry point: it takes an inflated layout's root view and fills each field by id in one pass,
 * and getRoot hands back that same root.
 */
package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.bramemex.aniblast.R;

/**
 * The view binding of layout/manga_reader, the error screen that ErrorScreenView inflates: its
 * container, the illustration's frame and image, the title, the description and the retry button.
 */
public final class MangaReaderBinding implements ViewBinding {
    public final View root;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final MaterialButton button;

    public MangaReaderBinding(View root, LinearLayout container, FrameLayout frame, ImageView image, TextView title, TextView description, MaterialButton button) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.image = image;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * findViewById returns null for an id missing from the view's tree, so a field may end up null
     * instead of bind failing. A view of the wrong type makes the implicit generic cast throw
     * ClassCastException.
     */
    public static MangaReaderBinding bind(View view) {
        return new MangaReaderBinding(view, view.findViewById(R.id.container), view.findViewById(R.id.frame),
                view.findViewById(R.id.image), view.findViewById(R.id.title), view.findViewById(R.id.description),
                view.findViewById(R.id.button));
    }
}
