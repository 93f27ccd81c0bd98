/*
 * Shows one picture as a square, clickable grid cell. The inflated root view is itself the image
 * view, so the binding holds it as both root and image. bind loads the low-quality URL cropped to
 * a fixed square, keeps the view in boundImage until unbind clears it, and attaches a click
 * listener built from this item. Items are diffed as one row whose content changes only with
 * picture.
 */
package app.characters.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import ru.bramemex.aniblast.R;
import callbacks.ActionCallback;
import app.characters.databinding.PictureItemBinding;
import app.media.Checks;
import app.snackbar.SwitchClickListener;


import ru.bramemex.aniblast.domain.models.QualityImage;


public final class PictureItem extends AbstractBindingItem<PictureItemBinding> {
    public static final int NONE = 0;
    public final QualityImage picture;
    public final ActionCallback pictureListener;
    /**
     * Null until bind sets it and again after unbind.
     */
    public AppCompatImageView boundImage;

    public PictureItem(QualityImage qi, ActionCallback pictureListener) {
        this.picture = qi;
        this.pictureListener = pictureListener;
    }

    @Override
    public PictureItemBinding initializeViewBinding(View view) {
        AppCompatImageView image = (AppCompatImageView) view;
        return new PictureItemBinding(image, image);
    }

    @Override
    public int getLayout() {
        return R.layout.picture_item;
    }

    @Override
    public boolean isSameAs(Item newItem) {
        return newItem instanceof PictureItem;
    }

    @Override
    public boolean hasSameContentAs(Item newItem) {
        return !(newItem instanceof PictureItem) ? false : Checks.areEqual(((PictureItem)newItem).picture, this.picture);
    }

    @Override
    public int getSpanSize(int spanCount, int pos) {
        // One span whatever the grid's spanCount, so a grid with 3 spans shows 3 pictures per row.
        return 1;
    }

    @Override
    public void unbind(GroupieViewHolder<PictureItemBinding> holder) {
        super.unbind(holder);
        // Drops the reference so the item does not hold on to a view that the RecyclerView may
        // rebind to another item.
        boundImage = null;
    }

    @Override
    public void bind(PictureItemBinding viewBinding, int pos) {
        PictureItemBinding picturesListBinding = viewBinding;
        AppCompatImageView image = boundImage = picturesListBinding.root;
        // Only the low-quality URL is loaded for the cell.
        // The request size is 150 dp in pixels, taken from the system display metrics; for
        // example, 150 × 2.75 density = 412.5, rounded to 413 px.
        int imageSize = Math.round(TypedValue.applyDimension(1, 150.0F, Resources.getSystem().getDisplayMetrics()));
        // override fixes the decoded size at imageSize square, and centerCrop fills that square
        // and trims the overflow on the longer side.
        Glide.with(image).asDrawable().load(picture.getLowUrl()).override(imageSize, imageSize).centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(picturesListBinding.image);
        // Clips drawing to the view's outline, which by default follows its background shape.
        boundImage.setClipToOutline(true);
        // A picture opens in the viewer (v4.FetchUpdater case 5 hands its view to the listener).
        boundImage.setOnClickListener(new SwitchClickListener(this, 5, picturesListBinding));
    }
}
