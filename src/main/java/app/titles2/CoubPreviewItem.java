package app.titles2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

import app.binding2.ShapeImageTitleBinding;
import app.calendar.ui.FocusScrollListener;
import app.chapter.adapter.ClickRouter;
import app.tasks.TaskLambda;
import binding.BindingHolder;
import views.ViewBinder;
import functions.Callback2;
import imagecache.CacheStrategy;
import app.coroutines.CoroutineUtils;
import items.AbstractBindingItem;
import text.match.StringUtils;
import ui.widgets.GlideRequest;

/**
 * A single tile in the horizontal coubs list: a preview image, a title, and a click handler.
 */
public final class CoubPreviewItem extends AbstractBindingItem {
    public static final int INITIAL_FLAG = 0;
    public final CoubPreview coub;
    public final Callback2 clickHandler;

    public CoubPreviewItem(CoubPreview coub, TaskLambda clickHandler) {
        i5.f_2.s(coub, "coub");
        this.coub = coub;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getLayoutId() {
        return 2131558523;
    }

    @Override
    public boolean isContentSame(@NonNull X5.j_2 item) {
        if (!(item instanceof CoubPreviewItem)) return false;
        // Both identity and content are decided by equality of the CoubPreview.
        return i5.f_2.c(((CoubPreviewItem) item).coub, coub);
    }

    @Override
    public boolean isItemSame(@NonNull X5.j_2 item) {
        return item instanceof CoubPreviewItem && i5.f_2.c(((CoubPreviewItem) item).coub, coub);
    }

    @Override
    public void bindViewBinding(@NonNull BindingHolder viewBinding, int i2) {
        var binding = (ShapeImageTitleBinding) viewBinding;
        i5.f_2.s(binding, "viewBinding");
        ConstraintLayout root = binding.root;
        GlideRequest load = com.bumptech.glide.d_2.W(root).load(coub.getImage());
        i5.f_2.q(load, "load(...)");
        ((com.bumptech.glide.n_2) CoroutineUtils.applyDefaults(load).withCacheStrategy(CacheStrategy.STANDARD)).S(binding.image);
        binding.title.setText(coub.getTitle());
        // A blank title is removed with GONE, so it takes no space under the image.
        binding.title.setVisibility(!StringUtils.isBlank(coub.getTitle()) ? View.VISIBLE : View.GONE);
        // A TextView with marquee ellipsizing only scrolls while it is selected.
        binding.title.setSelected(true);

        // FOCUS_BLOCK_DESCENDANTS
        root.setDescendantFocusability(393216);
        root.setOnFocusChangeListener(new FocusScrollListener(binding, i2, 1));
        root.setOnClickListener(new ClickRouter(15, this));
    }

    @NonNull
    @Override
    public BindingHolder createViewBinding(@NonNull View view) {
        i5.f_2.s(view, "view");

        int i2 = 2131362368;
        ShapeableImageView image = (ShapeableImageView) ViewBinder.findChild(2131362368, view);
        if (image != null) {
            i2 = 2131362960;
            MaterialTextView title = (MaterialTextView) ViewBinder.findChild(2131362960, view);
            if (title != null) {
                return new ShapeImageTitleBinding((ConstraintLayout) view, image, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
