package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bramemex.aniblast.R;

/**
 * The views of layout dialog_video_settings, the player's video settings sheet
 * (ui.VideoSettingsFragment binds it as PageStateBinding, a name R8 gave the error page's binding
 * too): the root, the frame around the list (a tap on it outside the rows closes the sheet) and
 * the list of the sheet's rows.
 */
public final class VideoSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final RecyclerView contentFrame;

    public VideoSettingsBinding(LinearLayout rootLayout, FrameLayout overlayFrame, RecyclerView contentFrame) {
        this.rootLayout = rootLayout;
        this.overlayFrame = overlayFrame;
        this.contentFrame = contentFrame;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static VideoSettingsBinding bind(View view) {
        int id = R.id.overlayFrame;
        FrameLayout overlayFrame = ViewBindings.findChildViewById(view, id);
        if (overlayFrame != null) {
            id = R.id.contentFrame;
            RecyclerView contentFrame = ViewBindings.findChildViewById(view, id);
            if (contentFrame != null) {
                return new VideoSettingsBinding((LinearLayout) view, overlayFrame, contentFrame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
