package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.bramemex.aniblast.R;

/**
 * The views of layout view_web_comics_client (the web comics list, merged into WebComicsFrameLayout) that the code binds.
 */
public final class WebComicsViewClientBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final RecyclerView recyclerView;

    private WebComicsViewClientBinding(View root) {
        this.root = root;
        recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** The layout's root is a merge, so it is inflated straight into parent. */
    @NonNull
    public static WebComicsViewClientBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_web_comics_client, parent);
        return new WebComicsViewClientBinding(parent);
    }
}
