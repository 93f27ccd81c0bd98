package app.list;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The list's load-state footer (androidx Paging's LoadStateAdapter, app.paging.PagingViewModel):
 * a progress bar while the next page loads, a retry button when it failed, which calls delegate
 * (the pager's retry).
 */
public final class TitleListViewModel extends LoadStateAdapter<RecyclerView.ViewHolder> {
    public final Function0 delegate;

    public TitleListViewModel(Function0 listCallback) {
        // Initial paging state is ErrorState(false); the callback becomes the delegate.
        setLoadState(new LoadState.NotLoading(false));
        this.delegate = listCallback;
    }

    /** The retry that the footer's button runs (ProviderLambda case 20). */
    public final Function0 getCallback() {
        return delegate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        frame.addView(new ProgressBar(parent.getContext()), center);
        Button retry = new Button(parent.getContext());
        retry.setText(ru.bramemex.aniblast.R.string.catalog_retry);
        retry.setOnClickListener(v -> new app.state.ProviderLambda(20, this).invoke());
        frame.addView(retry, new FrameLayout.LayoutParams(center));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull LoadState loadState) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.getChildAt(0).setVisibility(loadState instanceof LoadState.Loading ? android.view.View.VISIBLE : android.view.View.GONE);
        frame.getChildAt(1).setVisibility(loadState instanceof LoadState.Error ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
