package app.list;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.loading.LoadingState;

import kotlin.jvm.functions.Function0;

/**
 * The list's load-state footer (androidx Paging's LoadStateAdapter, app.paging.PagingViewModel): a
 * progress bar while the next page loads (ShimmerViewHolder), the retry banner when it failed
 * (BannerViewHolder), whose tap calls delegate (the pager's retry) through ProviderLambda case 20.
 */
public final class TitleListViewModel extends LoadStateAdapter<BaseItemViewHolder> {
    public final Function0 delegate;

    public TitleListViewModel(Function0 listCallback) {
        // Initial paging state is ErrorState(false); the callback becomes the delegate.
        setLoadState(new LoadState.NotLoading(false));
        this.delegate = listCallback;
    }

    /** The retry that the footer's banner runs (ProviderLambda case 20). */
    public final Function0 getCallback() {
        return delegate;
    }

    /** A failed page's banner and a loading page's progress are rows of their own kinds. */
    @Override
    public int getStateViewType(@NonNull LoadState loadState) {
        return loadState instanceof LoadState.Error ? 1 : 0;
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        if (loadState instanceof LoadState.Error) {
            return new BannerViewHolder(LoadingState.inflateBanner(LayoutInflater.from(parent.getContext()), parent), new app.state.ProviderLambda(20, this)::invoke);
        }
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(new ProgressBar(parent.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new ShimmerViewHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, @NonNull LoadState loadState) {
        holder.bind(loadState);
    }
}
