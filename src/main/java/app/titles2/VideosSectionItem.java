package app.titles2;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.action.TitleActionHandler;
import app.adapter.ItemHolder;
import app.adapter.BindingItemViewHolder;
import adapters.PageListAdapter;
import binding.BindingHolder;
import views.ViewBinder;
import app.binding2.SimpleListBinding;
import callbacks.ActionCallback;
import app.tasks.TaskLambda;
import app.ui.action.UnbindRestorableItem;
import app.collections.CollectionUtils;
import app.utils.Dispatchers;
import app.utils.DisposableFactory;
import ui.widgets.CenterSnapHelper;
import ui.widgets.ListSectionItem;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

/**
 * Section row holding an inner list of VideoItems. sectionKey tags the scroll state handed back
 * through onAction when the row is recycled.
 */
public final class VideosSectionItem extends ListSectionItem {
    public final String sectionKey;
    public final List videos;
    public final Parcelable scrollState;
    public final ActionCallback onAction;
    public final PageListAdapter adapter;

    public VideosSectionItem(List videos, Parcelable scrollState, TitleActionHandler onAction) {
        this.sectionKey = "videos";
        this.videos = videos;
        this.scrollState = scrollState;
        this.onAction = onAction;
        // Each section owns one adapter, and the same instance is reattached on every bind.
        this.adapter = new PageListAdapter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.simple_list;
    }

    @Override
    public final boolean isContentSame(X5.j_2 item) {
        boolean same = false;
        if (!(item instanceof VideosSectionItem)) {
            return false;
        }
        VideosSectionItem videosSectionItem = (VideosSectionItem) item;
        // scrollState counts as content, so a newly saved position alone makes the row differ.
        if (com.bumptech.glide.d_2.r(videosSectionItem.videos, this.videos) && i5.f_2.c(videosSectionItem.scrollState, this.scrollState)) {
            same = true;
        }
        return same;
    }

    @Override
    public final boolean isSameItem(X5.j_2 item) {
        // Every video section is the same item.
        return item instanceof VideosSectionItem;
    }

    @Override
    public final void onViewRecycled(ItemHolder itemHolder) {
        BindingItemViewHolder bindingItemViewHolder = (BindingItemViewHolder) itemHolder;
        i5.f_2.s(bindingItemViewHolder, "viewHolder");
        super.onViewRecycled(bindingItemViewHolder);
        SimpleListBinding simpleListBinding = (SimpleListBinding) bindingItemViewHolder.binding;
        RecyclerView recyclerView = simpleListBinding.list;
        i5.f_2.q(recyclerView, "rvScreenshots");
        // Hand the scroll position over so it can be restored on the next bind.
        this.onAction.invoke(new UnbindRestorableItem(this.sectionKey, ListSectionItem.saveLayoutState(recyclerView)));
        RecyclerView recyclerView2 = simpleListBinding.list;
        // The fling listener and adapter are detached so the inner list lets go of its items; the
        // next bind sets both again.
        recyclerView2.setOnFlingListener(null);
        recyclerView2.setAdapter(null);
    }

    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        SimpleListBinding simpleListBinding = (SimpleListBinding) bindingHolder;
        i5.f_2.s(simpleListBinding, "viewBinding");
        RecyclerView recyclerView = simpleListBinding.list;
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        // Prefetches 3 inner items.
        linearLayoutManager.setInitialPrefetchItemCount(3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        // A recycled list may still carry the fling listener from the last bind's snap helper, so
        // it is cleared before a new helper attaches.
        recyclerView.setOnFlingListener(null);
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        Dispatchers.applyDefaults(recyclerView);
        Dispatchers.addSpacing(recyclerView, DisposableFactory.dimen(R.dimen.card_visual_padding, recyclerView), false);
        List<TitleVideo> list = this.videos;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (TitleVideo titleVideo : list) {
            // Each VideoItem gets a TaskLambda bound to this section and its own video.
            arrayList.add(new VideoItem(titleVideo, new TaskLambda(this, 27, titleVideo)));
        }
        this.adapter.submitList(arrayList, null);
        // The saved position is applied only after the new list has been submitted.
        restoreLayoutState((RecyclerView) simpleListBinding.list, (Parcelable) this.scrollState);
    }

    @Override
    public final BindingHolder createBinding(View view) {
        i5.f_2.s(view, "view");
        int id = R.id.rvScreenshots;
        // title only has to exist; the binding keeps just the root and the list.
        RecyclerView recyclerView = (RecyclerView) ViewBinder.find(R.id.rvScreenshots, view);
        if (recyclerView != null) {
            id = R.id.title;
            if (((MaterialTextView) ViewBinder.find(R.id.title, view)) != null) {
                return new SimpleListBinding((LinearLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
