/*
 * Holds one history card's views and what one bind leaves for the next: the callbacks and shared
 * pool it was built with, its own inner rows adapter and the inner list's saved scroll state. Its
 * four non-binding arguments are checked for null, while binding is used directly.
 */
package app.history;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import adapters.PageListAdapter;
import app.ui.loading.AnimeHistoryBinding; // (app.ui.loading.MangaReaderBinding's kind 3)

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STATE = 0;

    public final AnimeHistoryBinding binding;
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final Function1 onTitleClick;
    public final Function2 onVideoClick;
    public final Function2 onMangaClick;
    /**
     * Created once per holder, so rebinding to another entry refills this same adapter.
     */
    public final PageListAdapter titleAdapter;
    /**
     * Written by HistoryAdapter.onViewRecycled, then restored or dropped in onBindViewHolder
     * depending on whether the entry url changed; null until the first recycle.
     */
    public Parcelable savedLayoutState;

    public HistoryViewHolder(AnimeHistoryBinding binding, RecyclerView.RecycledViewPool recycledViewPool, Function1 onTitleClick, Function2 onVideoClick, Function2 onMangaClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(recycledViewPool, "recycledViewPool");
        Intrinsics.checkNotNullParameter(onTitleClick, "onTitleClick");
        Intrinsics.checkNotNullParameter(onVideoClick, "onVideoClick");
        Intrinsics.checkNotNullParameter(onMangaClick, "onMangaClick");

        this.binding = binding;
        this.recycledViewPool = recycledViewPool;
        this.onTitleClick = onTitleClick;
        this.onVideoClick = onVideoClick;
        this.onMangaClick = onMangaClick;
        this.titleAdapter = new PageListAdapter();

    }


}
