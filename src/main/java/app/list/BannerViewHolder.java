/*
 * View holder for the retry banner row. It is built from an inflated loading-state layout whose
 * root must be a FrameLayout, plus a click action that it keeps as listener.
 */
package app.list;

import app.actions.ClickAction;
import androidx.paging.LoadState; // (drawer.DrawerDestination and app.paging.ContentState: paging's LoadState and its Error)
import app.ui.animators.IndexedClickListener; // (app.ui.animators.ViewClickListener: R8's merged click listener)
import app.ui.loading.LoadingState;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

public final class BannerViewHolder extends BaseItemViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final LoadingState binding;
    public final Function0<Object> listener;

    public BannerViewHolder(LoadingState loadingState, ClickAction clickAction) {
        super((FrameLayout) loadingState.root);
        this.binding = loadingState;
        this.listener = clickAction;
    }

    @Override // app.list.BaseItemViewHolder
    public final void bind(LoadState loadState) {
        // Only an error state is accepted; binding any other state throws
        // IllegalArgumentException, so the adapter must route only error states to this holder.
        if (!(loadState instanceof LoadState.Error)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ((AppCompatImageView) this.binding.imageView).setOnClickListener(new IndexedClickListener(19, this));
    }
}
