/*
 * Shows one coub preview in a list as an image with an optional title. The image loads through
 * Glide, the title hides when blank, and clicks and focus changes on the root go to shared
 * listener objects.
 */
package app.titles2;

import app.calendar.ui.FocusScrollListener;
import app.chapter.adapter.ClickRouter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

import app.binding2.ShapeImageTitleBinding;
import app.tasks.TaskLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xwray.groupie.Item;
import views.ViewBinder;
import items.AbstractBindingItem;
import text.match.StringUtils;

public final class CoubPreviewItem extends AbstractBindingItem<ShapeImageTitleBinding> {
    public static final int INITIAL_FLAG = 0;
    public final CoubPreview coub;
    // (Callback2: the click's TaskLambda, task 25)
    public final kotlin.jvm.functions.Function0 clickHandler;

    public CoubPreviewItem(CoubPreview coub, TaskLambda clickHandler) {
        this.coub = coub;
        this.clickHandler = clickHandler;
    }

    @Override
    public int getLayout() {
        return 2131558523;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item item) {
        if (!(item instanceof CoubPreviewItem)) return false;
        // Content and identity are both decided by equality of the CoubPreview, so a changed
        // preview counts as a different item rather than an update of the same one.
        return kotlin.jvm.internal.Intrinsics.areEqual(((CoubPreviewItem) item).coub, coub);
    }

    @Override
    public boolean isSameAs(@NonNull Item item) {
        return item instanceof CoubPreviewItem && kotlin.jvm.internal.Intrinsics.areEqual(((CoubPreviewItem) item).coub, coub);
    }

    @Override
    public void bind(@NonNull ShapeImageTitleBinding viewBinding, int i2) {
        var binding = viewBinding;
        ConstraintLayout root = binding.root;
        // Glide ties the request to the root view's lifecycle; DiskCacheStrategy.AUTOMATIC lets
        // Glide choose which form of the image it caches on disk.
        Glide.with(root).load(coub.getImage()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.image);
        binding.title.setText(coub.getTitle());
        // When StringUtils.isBlank reports the title blank, GONE takes the view out of layout so
        // it leaves no empty space.
        binding.title.setVisibility(!StringUtils.isBlank(coub.getTitle()) ? View.VISIBLE : View.GONE);
        // Selecting the title is what a TextView needs before a marquee ellipsis starts scrolling,
        // if the layout uses one.
        binding.title.setSelected(true);

        // FOCUS_BLOCK_DESCENDANTS
        root.setDescendantFocusability(393216);
        // The listener receives the binding and the adapter position from this bind call, so the
        // position it holds is refreshed on every rebind.
        root.setOnFocusChangeListener(new FocusScrollListener(binding, i2, 1));
        root.setOnClickListener(new ClickRouter(15, this));
    }

    @NonNull
    @Override
    public ShapeImageTitleBinding initializeViewBinding(@NonNull View view) {

        // i2 tracks the ID being looked up, so the exception names the first missing view.
        int i2 = 2131362368;
        ShapeableImageView image = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, view);
        if (image != null) {
            i2 = 2131362960;
            MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
            if (title != null) {
                return new ShapeImageTitleBinding((ConstraintLayout) view, image, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
