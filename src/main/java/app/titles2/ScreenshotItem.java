/*
 * Shows one screenshot in a horizontal list. bind loads the image at two resolutions and sets a
 * focus listener and a click listener on the root. The bound ImageView is kept in imageView from
 * bind until unbind, so code holding this item can reach the view that currently shows it. Items
 * are matched and compared by their QualityImage, so identity and content use the same test.
 */
package app.titles2;

import app.calendar.ui.FocusScrollListener;
import app.snackbar.SwitchClickListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.binding2.ImageOverlayBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import app.select.ScreenshotCallback;
import callbacks.ActionCallback;
import items.AbstractBindingItem;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;

public final class ScreenshotItem extends AbstractBindingItem<ImageOverlayBinding> {
    // (its companion's flag, as CoubPreviewItem's INITIAL_FLAG, read by FocusScrollListener)
    public static final int defaultFlag = 0;
    public final QualityImage quality;
    /**
     * The ScreenshotCallback given at construction.
     */
    public final ActionCallback onSelect;

    /**
     * Non-null only between bind and unbind.
     */
    public ImageView imageView;

    public ScreenshotItem(QualityImage quality, ScreenshotCallback onSelect) {
        this.quality = quality;
        this.onSelect = onSelect;
    }

    @Override
    public int getLayout() {
        return R.layout.item_overlay_image;
    }

    @NonNull
    @Override
    public ImageOverlayBinding initializeViewBinding(@NonNull View v) {
        // The image is the only required child; without it the exception names its resource.
        ImageView image = (ImageView) ViewBinder.findChildViewById(2131362375, v);
        if (image == null) {
            String resourceName = v.getResources().getResourceName(2131362375);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImageOverlayBinding((FrameLayout) v, image);
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return item instanceof ScreenshotItem
                && Intrinsics.areEqual(((ScreenshotItem) item).quality, quality);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Identity equals content here. Two equal QualityImage values in one list count as the
        // same item to the diff.
        return item instanceof ScreenshotItem
                && Intrinsics.areEqual(((ScreenshotItem) item).quality, quality);
    }

    @Override
    public void unbind(GroupieViewHolder<ImageOverlayBinding> viewHolder) {
        super.unbind(viewHolder);
        // Cleared so the item does not keep a view that the RecyclerView may reuse for another
        // item.
        imageView = null;
    }

    @Override
    public void bind(ImageOverlayBinding viewBinding, int position) {
        ImageOverlayBinding binding = viewBinding;
        ImageView imageView = this.imageView = binding.image;
        FrameLayout root = binding.root;

        // The low-resolution image is shown as a thumbnail until the full one is loaded.
        Glide.with(root).load(quality.getHighUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(Glide.with(root).load(quality.getLowUrl()))
                .into(imageView);

        // Blocks focus from reaching children, so the focusable unit is the root frame that
        // carries the focus listener.
        root.setDescendantFocusability(FrameLayout.FOCUS_BLOCK_DESCENDANTS);
        // Built from the binding, this item's adapter position and the argument 2.
        root.setOnFocusChangeListener(new FocusScrollListener(binding, position, 2));
        // Clicks go to a SwitchClickListener built from this item, the case 13 and the binding.
        root.setOnClickListener(new SwitchClickListener(this, 13, binding));
    }
}
