package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Layout l_complete_scroll: its root is the list itself, so rootView and recycler are one view.
 */
public final class LCompleteScrollBinding implements binding.BindingHolder {
    @NonNull
    public final View rootView;
    @NonNull
    public final View recycler;

    public LCompleteScrollBinding(@NonNull View rootView, @NonNull View recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
