/*
 * Wraps one of several layouts that share this class and tells them apart by type. bind inspects a
 * view: if it has a contentFrame child it builds the type-3 form; otherwise it requires
 * errorFrame, loadingFrame, progressBar and messageText, builds type 2, and throws on the first
 * one that is absent. Type 3 reuses the generic fields for other widgets, so callers read its list
 * and frame through getContentFrame and getOverlayFrame. getRoot and getRootLayout return the
 * root, cast to LinearLayout for every type but 1.
 */
package app.binding;

import binding.BindingHolder;
import views.ViewBinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.R;

public final class PageStateBinding implements BindingHolder {
    // Tells which of the layouts sharing this binding class is bound.
    public final int type;
    public final View rootView;
    public final View errorFrame;
    /**
     * Declared as Object rather than View because the type-3 constructor stores an
     * AppCompatImageView here; bind leaves it null for that type.
     */
    public final Object loadingFrame;
    public final View progressBar;
    public final MaterialTextView messageText;

    public PageStateBinding(View rootView, View errorFrame, Object loadingFrame, View progressBar, MaterialTextView messageText, int type){
        this.type = type;
        this.rootView = rootView;
        this.errorFrame = errorFrame;
        this.loadingFrame = loadingFrame;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public static PageStateBinding bind(View view){
        // The video settings sheet (dialog_video_settings, type 3: VideoSettingsFragment): its frame and list.
        if (view.findViewById(R.id.contentFrame) != null) {
            // This call fills messageText and loadingFrame with null, errorFrame with the
            // contentFrame list and progressBar with the overlayFrame, so only the two type-3
            // getters give usable views.
            return new PageStateBinding((LinearLayout) view, null, null, view.findViewById(R.id.contentFrame), view.findViewById(R.id.overlayFrame));
        }
        // id always holds the last id looked up, so the exception names the first missing view;
        // for example, with errorFrame found but loadingFrame absent, the message names
        // loadingFrame.
        int id;
        id = R.id.errorFrame;
        FrameLayout errorFrame = (FrameLayout) ViewBinder.findChildViewById(id, view);
        if (errorFrame != null) {
            id = R.id.loadingFrame;
            FrameLayout loadingFrame = (FrameLayout) ViewBinder.findChildViewById(id, view);
            if (loadingFrame != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(id, view);
                if (progressBar != null) {
                    id = R.id.messageText;
                    MaterialTextView messageText = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (messageText != null) {
                        // The root must be a LinearLayout here, or the cast throws
                        // ClassCastException.
                        return new PageStateBinding((LinearLayout) view, errorFrame, loadingFrame, progressBar, messageText, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot(){
        // Only type 1 returns the stored View uncast; types 0 and 2, and any other value including
        // 3, go through getRootLayout.
        switch (type) {
            case 0:
                return getRootLayout();
            case 1:
                return rootView;
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public final LinearLayout getRootLayout(){
        int type = this.type;
        View rootView = this.rootView;
        switch (type) {
            case 0:
                return (LinearLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public PageStateBinding(LinearLayout rootView, MaterialTextView messageText, AppCompatImageView loadingFrame, RecyclerView errorFrame, FrameLayout progressBar){
        this.type = 3;
        this.rootView = rootView;
        this.messageText = messageText;
        this.loadingFrame = loadingFrame;
        this.errorFrame = errorFrame;
        this.progressBar = progressBar;
    }

    /** Type 3's list (the video settings sheet's rows), which it holds in errorFrame. */
    public final RecyclerView getContentFrame(){
        return (RecyclerView) errorFrame;
    }

    /** Type 3's frame around the list, which it holds in progressBar. */
    public final FrameLayout getOverlayFrame(){
        return (FrameLayout) progressBar;
    }
}
