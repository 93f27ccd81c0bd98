/*
 * Describes one clip tile of a carousel. It carries no data of its own, so binding only makes the
 * tile's layout clip to its outline, and building the binding checks that the layout holds all of
 * its required child views.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import databinding.ClipBinding;
import items.AbstractBindingItem;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.Item;
import views.ViewBinder;

import ru.bramemex.aniblast.R;

public final class ClipItem extends AbstractBindingItem<ClipBinding> {

    @Override
    public int getLayout() {
        return R.layout.item_carousel_clip;
    }

    @Override
    public final boolean hasSameContentAs(Item newItem) {
        // Content equality rests on getId(), so two clip tiles match only when their ids are
        // equal.
        return (newItem instanceof ClipItem) && newItem.getId() == this.getId();
    }

    @Override
    public final boolean isSameAs(Item newItem) {
        // Any ClipItem counts as the same item as any other, so a diff updates a tile in place
        // rather than removing and inserting it.
        return newItem instanceof ClipItem;
    }

    @Override
    public final void bind(ClipBinding bindingHolder, int position) {
        ClipBinding viewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // Makes the layer layout's contents clip to its outline, such as the rounded shape of its
        // background.
        viewBinding.layout.setClipToOutline(true);
    }

    @Override
    public final ClipBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId follows each lookup in turn, so the exception names the first required view
        // not found. poster, release_date, shadow_overlay and title are only checked for presence
        // and are not kept in the binding.
        int missingId = R.id.layer_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChild(R.id.layer_layout, view);
        if (frameLayout != null) {
            missingId = R.id.poster;
            if (((AppCompatImageView) ViewBinder.findChild(R.id.poster, view)) != null) {
                missingId = R.id.release_date;
                if (((MaterialTextView) ViewBinder.findChild(R.id.release_date, view)) != null) {
                    missingId = R.id.shadow_overlay;
                    if (ViewBinder.findChild(R.id.shadow_overlay, view) != null) {
                        missingId = R.id.title;
                        if (((MaterialTextView) ViewBinder.findChild(R.id.title, view)) != null) {
                            return new ClipBinding((LinearLayout) view, frameLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
