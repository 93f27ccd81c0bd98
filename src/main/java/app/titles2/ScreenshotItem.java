package app.titles2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.binding2.ImageOverlayBinding;
import app.cache.CachePolicy;
import app.calendar.ui.FocusScrollListener;
import app.ext.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import app.select.ScreenshotCallback;
import app.snackbar.SwitchClickListener;
import callbacks.ActionCallback;
import items.AbstractBindingItem;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import app.ui.adapter.ViewHolder;
import ui.widgets.GlideRequest;
import app.views.ViewLookup;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;

/**
 * One screenshot in a horizontal list. Both row identity and content equality depend only on the
 * QualityImage, so two entries with equal images count as the same row.
 */
public final class ScreenshotItem extends AbstractBindingItem {
    public final QualityImage quality;
    public final ActionCallback onSelect;

    /**
     * Set on bind and cleared on unbind, so the item never keeps a reference to a recycled view.
     */
    public ImageView imageView;

    public ScreenshotItem(QualityImage quality, ScreenshotCallback onSelect) {
        this.quality = quality;
        this.onSelect = onSelect;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_overlay_image;
    }

    @NonNull
    @Override
    public BindingHolder createViewHolder(@NonNull View v) {
        // A missing image child fails here, when the view holder is created, instead of later
        // during binding.
        ImageView image = (ImageView) ViewLookup.findChildViewById(2131362375, v);
        if (image == null) {
            String resourceName = v.getResources().getResourceName(2131362375);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImageOverlayBinding((FrameLayout) v, image);
    }

    @Override
    public boolean contentEquals(Item item) {
        return item instanceof ScreenshotItem
                && Intrinsics.areEqual(((ScreenshotItem) item).quality, quality);
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof ScreenshotItem
                && Intrinsics.areEqual(((ScreenshotItem) item).quality, quality);
    }

    @Override
    public void unbindView(ViewHolder viewHolder) {
        super.unbindView(viewHolder);
        imageView = null;
    }

    @Override
    public void bindView(BindingHolder viewBinding, int position) {
        ImageOverlayBinding binding = (ImageOverlayBinding) viewBinding;
        ImageView imageView = this.imageView = binding.image;
        FrameLayout root = binding.root;

        // The low-resolution image is shown as a thumbnail until the full one is loaded.
        GlideRequest request = com.bumptech.glide.d_2.W(root).load(quality.getHighUrl());
        ((com.bumptech.glide.n_2) ViewExtensions.withTransition(request)
                .l(CachePolicy.DEFAULT))
                .Z(ViewExtensions.thumbnailRequest(root, quality.getLowUrl()))
                .S(imageView);

        // Child focus is blocked so focus lands on the root frame, which carries the focus and
        // click listeners.
        root.setDescendantFocusability(FrameLayout.FOCUS_BLOCK_DESCENDANTS);
        // The listener is rebuilt on every bind, so it receives the position of this bind.
        root.setOnFocusChangeListener(new FocusScrollListener(binding, position, 2));
        root.setOnClickListener(new SwitchClickListener(this, 13, binding));
    }
}
