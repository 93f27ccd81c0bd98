package previewcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bramemex.aniblast.R;

/**
 * The card (layout player_preview_card) that offers the skip of an opening or the next episode, in
 * the player and in its controls: a click area over an image and a text, and the skip timer's progress.
 */
public final class PreviewCardBinding implements ViewBinding {
    public final View root;
    public final FrameLayout clickArea;
    public final FrameLayout imageContainer;
    public final TextView text;
    public final ProgressBar progressBar;

    public PreviewCardBinding(View root, FrameLayout clickArea, FrameLayout imageContainer, TextView text, ProgressBar progressBar) {
        this.root = root;
        this.clickArea = clickArea;
        this.imageContainer = imageContainer;
        this.text = text;
        this.progressBar = progressBar;
    }

    public static PreviewCardBinding bind(View view) {
        FrameLayout clickArea = ViewBindings.findChildViewById(view, R.id.preview_card_click_area);
        FrameLayout imageContainer = ViewBindings.findChildViewById(view, R.id.preview_card_image_container);
        TextView text = ViewBindings.findChildViewById(view, R.id.preview_card_text);
        if (clickArea == null || imageContainer == null || text == null) {
            throw new NullPointerException("Missing required view in preview card: " + view.getResources().getResourceName(view.getId()));
        }
        return new PreviewCardBinding(view, clickArea, imageContainer, text, ViewBindings.findChildViewById(view, R.id.preview_card_progress));
    }

    /** The card's button under the name the player's state renderer reads it by. */
    public FrameLayout getSkipButton() {
        return clickArea;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
