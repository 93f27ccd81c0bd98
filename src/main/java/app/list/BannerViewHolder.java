package app.list;

import app.actions.ClickAction;
import drawer.DrawerDestination;
import app.paging.ContentState;
import app.ui.animators.ViewClickListener;
import app.ui.loading.LoadingState;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import k7.a_2;

public final class BannerViewHolder extends BaseItemViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final LoadingState binding;
    public final a_2 listener;

    /**
     * The binding root must be a FrameLayout, or the cast throws.
     */
    public BannerViewHolder(LoadingState loadingState, ClickAction clickAction) {
        super((FrameLayout) loadingState.root);
        this.binding = loadingState;
        this.listener = clickAction;
    }

    @Override // app.list.BaseItemViewHolder
    public final void bind(DrawerDestination drawerDestination) {
        // Only ContentState items may be bound here; any other destination throws
        // IllegalArgumentException.
        if (!(drawerDestination instanceof ContentState)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ((AppCompatImageView) this.binding.imageView).setOnClickListener(new ViewClickListener(19, this));
    }
}
