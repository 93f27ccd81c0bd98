package app.ui.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.bramemex.aniblast.R;

/** The coub feed screen's binding (layout activity_coub_list): the clip list and the back button. */
public final class ThanksBannerMyTargetViews implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final ImageButton backButton;

    private ThanksBannerMyTargetViews(FrameLayout root, RecyclerView recyclerView, ImageButton backButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Binds the views under an inflated root (the title page's header binds its info block so). */
    public static ThanksBannerMyTargetViews bind(View root) {
        return new ThanksBannerMyTargetViews((FrameLayout) root, root.findViewById(R.id.coubRecyclerView), root.findViewById(R.id.coubBackButton));
    }

    public static ThanksBannerMyTargetViews inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_coub_list, null, false);
        return new ThanksBannerMyTargetViews(root, root.findViewById(R.id.coubRecyclerView), root.findViewById(R.id.coubBackButton));
    }
}
