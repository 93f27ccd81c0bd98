/*
 * Wraps an already inflated fragment_stories root so the list, the loading indicator and the retry
 * button are reached as fields. bind searches the root's children by id and is the only way to
 * build one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.bramemex.aniblast.R;

/** The views of layout fragment_stories that StoriesFragment uses. */
public final class FragmentStoriesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView rvStories;
    @NonNull
    public final CircularProgressIndicator loading;
    @NonNull
    public final Button retry;

    private FragmentStoriesBinding(FrameLayout root, RecyclerView rvStories, CircularProgressIndicator loading, Button retry) {
        this.root = root;
        this.rvStories = rvStories;
        this.loading = loading;
        this.retry = retry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View rootView) {
        // The field names differ from the ids: loading is storiesLoading and retry is
        // storiesRetry, so renaming an id in the layout means changing these lookups. The root
        // must be a FrameLayout or the cast throws.
        return new FragmentStoriesBinding((FrameLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.rvStories),
                ViewBindings.findChildViewById(rootView, R.id.storiesLoading),
                ViewBindings.findChildViewById(rootView, R.id.storiesRetry));
    }
}
