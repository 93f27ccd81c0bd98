/*
 * Binds the reader HUD's header, footer and their controls after inflating the merge layout into a
 * host view. inflate attaches the views to parent, then the private constructor looks each one up
 * under that parent, so root is the host rather than a view of the HUD's own. A view whose id is
 * missing stays null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.bramemex.aniblast.R;

/**
 * The views of layout view_manga_hud (the reader's HUD, merged into MangaHudView) that the code binds.
 */
public final class MangaRowMapper implements ViewBinding {
    @NonNull
    public final View root;
    public final LinearLayout llHeader;
    public final ImageButton btnBack;
    public final TextView tvTitle;
    public final ImageButton btnRefresh;
    public final ImageButton btnChapter;
    public final ImageButton btnSettings;
    public final LinearLayout llFooter;
    public final TextView tvPages;
    public final Button btnNextChapter;

    /**
     * Each lookup searches all of root's descendants, so the HUD ids must not also occur elsewhere
     * in the host.
     */
    private MangaRowMapper(View root) {
        this.root = root;
        llHeader = ViewBindings.findChildViewById(root, R.id.llHeader);
        btnBack = ViewBindings.findChildViewById(root, R.id.btnBack);
        tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
        btnRefresh = ViewBindings.findChildViewById(root, R.id.btnRefresh);
        btnChapter = ViewBindings.findChildViewById(root, R.id.btnChapter);
        btnSettings = ViewBindings.findChildViewById(root, R.id.btnSettings);
        llFooter = ViewBindings.findChildViewById(root, R.id.llFooter);
        tvPages = ViewBindings.findChildViewById(root, R.id.tvPages);
        btnNextChapter = ViewBindings.findChildViewById(root, R.id.btnNextChapter);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** The layout's root is a merge, so it is inflated straight into parent. */
    @NonNull
    public static MangaRowMapper inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because parent is non-null, the two-argument inflate attaches the inflated children to
        // it. This must happen first, or the constructor's lookups find nothing and every field is
        // null.
        inflater.inflate(R.layout.view_manga_hud, parent);
        return new MangaRowMapper(parent);
    }
}
