package app.characters.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.AdapterViewHolder;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import items.BindingViewHolder;
import callbacks.ActionCallback;
import app.characters.databinding.PictureItemBinding;
import app.functions.OneArgFunction;
import app.glide.GlideTransitions;
import app.math.MathUtils;
import app.media.Checks;
import app.snackbar.SwitchClickListener;
import app.coroutines.CoroutineUtils;
import binding.BindingHolder;

import com.bumptech.glide.n_2;

import ru.bramemex.aniblast.domain.models.QualityImage;

import ui.widgets.GlideRequest;

/**
 * Grid cell showing one picture. boundImage refers to the view only between bind and unbind.
 */
public final class PictureItem extends AbstractBindingItem {
    public static final int NONE = 0;
    public final QualityImage picture;
    public final OneArgFunction pictureListener;
    /**
     * Set in bindView and cleared in unbindView, so it is null whenever the item is not bound.
     */
    public AppCompatImageView boundImage;

    public PictureItem(QualityImage qi, ActionCallback pictureListener) {
        this.picture = qi;
        this.pictureListener = pictureListener;
    }

    @Override
    public BindingHolder createBinding(View view) {
        // The layout root is itself the image view, so it serves as both root and image of the
        // binding.
        AppCompatImageView image = (AppCompatImageView) view;
        return new PictureItemBinding(image, image);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.picture_item;
    }

    @Override
    public boolean areItemsTheSame(Item newItem) {
        return newItem instanceof PictureItem;
    }

    @Override
    public boolean areContentsTheSame(Item newItem) {
        return !(newItem instanceof PictureItem) ? false : Checks.areEqual(((PictureItem)newItem).picture, this.picture);
    }

    @Override
    public int getSpanSize(int pos) {
        // Each picture takes one span, whatever the grid's span count is.
        return 1;
    }

    @Override
    public void unbindView(AdapterViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        super.unbindView(holder);
        // Dropping the reference keeps this item from holding on to a recycled view.
        boundImage = null;
    }

    @Override
    public void bindView(BindingHolder viewBinding, int pos) {
        PictureItemBinding picturesListBinding = (PictureItemBinding) viewBinding;
        AppCompatImageView image = boundImage = picturesListBinding.root;
        // Only the low-quality URL is loaded for the cell.
        GlideRequest req = com.bumptech.glide.d_2.W(image).u(picture.getLowUrl());
        // The request size is 150 dp in pixels, taken from the system display metrics; for
        // example, 150 × 2.75 density = 412.5, rounded to 413 px.
        int imageSize = MathUtils.roundToInt(TypedValue.applyDimension(1, 150.0F, Resources.getSystem().getDisplayMetrics()));
        ((n_2) CoroutineUtils.asDrawable(((GlideRequest) req.x(imageSize, imageSize)).b0())
                .l(GlideTransitions.CROSS_FADE))
                .S(picturesListBinding.image);
        // Lets the view's outline, such as rounded background corners, clip the drawn picture.
        boundImage.setClipToOutline(true);
        boundImage.setOnClickListener(new SwitchClickListener(this, 5, picturesListBinding));
    }
}
