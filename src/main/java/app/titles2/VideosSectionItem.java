/*
 * Shows a title's videos as a horizontally scrolling, center-snapping row nested in the outer
 * list. Each bind sets up the inner RecyclerView, wraps every TitleVideo in a VideoItem, pushes
 * the items into the section's own adapter and restores the saved scroll state. unbind reports the
 * current scroll state through onAction under the key "videos", then detaches the fling listener
 * and the adapter. hasSameContentAs compares the scroll state as well as the videos, so a new
 * state value alone makes the row rebind.
 */
package app.titles2;

import app.tasks.TaskLambda;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import ui.widgets.CenterSnapHelper;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import adapters.PageListAdapter;
import views.ViewBinder;
import app.binding2.SimpleListBinding;
import callbacks.ActionCallback;
import app.ui.action.UnbindRestorableItem;
import app.collections.CollectionUtils;
import app.utils.Dispatchers;
import app.utils.DisposableFactory;
import app.ui.widgets.AbstractSection;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

public final class VideosSectionItem extends AbstractSection<SimpleListBinding> {
    public final String sectionKey;
    public final List videos;
    public final Parcelable scrollState;
    public final ActionCallback onAction;
    /**
     * Created once per section item and reused on every bind; each bind replaces its contents
     * through update.
     */
    public final PageListAdapter adapter;

    public VideosSectionItem(List videos, Parcelable scrollState, ActionCallback onAction) {
        // The same for every instance; it labels the scroll state that unbind reports.
        this.sectionKey = "videos";
        this.videos = videos;
        this.scrollState = scrollState;
        this.onAction = onAction;
        this.adapter = new PageListAdapter();
    }

    @Override
    public final int getLayout() {
        return R.layout.simple_list;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        boolean same = false;
        if (!(item instanceof VideosSectionItem)) {
            return false;
        }
        VideosSectionItem videosSectionItem = (VideosSectionItem) item;
        if (kotlin.jvm.internal.Intrinsics.areEqual(videosSectionItem.videos, this.videos) && kotlin.jvm.internal.Intrinsics.areEqual(videosSectionItem.scrollState, this.scrollState)) {
            same = true;
        }
        return same;
    }

    /**
     * Any two sections count as the same row, so a new video list is an update in place.
     */
    @Override
    public final boolean isSameAs(Item item) {
        return item instanceof VideosSectionItem;
    }

    @Override
    public final void unbind(GroupieViewHolder<SimpleListBinding> bindingItemViewHolder) {
        // The parent's unbind runs first; the state is then saved while the list still has its
        // adapter and layout.
        super.unbind(bindingItemViewHolder);
        SimpleListBinding simpleListBinding = bindingItemViewHolder.binding;
        RecyclerView recyclerView = simpleListBinding.list;
        // Hand the scroll position over so it can be restored on the next bind.
        this.onAction.invoke(new UnbindRestorableItem(this.sectionKey, saveState(recyclerView)));
        RecyclerView recyclerView2 = simpleListBinding.list;
        // Detaching the adapter and fling listener stops a recycled list view from holding on to
        // this section's adapter and snap behaviour.
        recyclerView2.setOnFlingListener(null);
        recyclerView2.setAdapter(null);
    }

    @Override
    public final void bind(SimpleListBinding bindingHolder, int position) {
        SimpleListBinding simpleListBinding = bindingHolder;
        RecyclerView recyclerView = simpleListBinding.list;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        // Cleared before the snap helper is attached, so the helper does not meet a listener left
        // from an earlier bind.
        recyclerView.setOnFlingListener(null);
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        Dispatchers.applyDefaults(recyclerView);
        // Existing decorations are removed before spacing is added, so binding the same view again
        // does not stack the spacing.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        Dispatchers.addSpacing(recyclerView, DisposableFactory.dimen(R.dimen.card_visual_padding, recyclerView), false);
        List<TitleVideo> list = this.videos;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (TitleVideo titleVideo : list) {
            // Each card gets a TaskLambda that holds this section and its own video.
            arrayList.add(new VideoItem(titleVideo, new TaskLambda(this, 27, titleVideo)));
        }
        this.adapter.update(arrayList);
        // Restored after update, so the saved position applies to the new items.
        restoreState(simpleListBinding.list, this.scrollState);
    }

    /**
     * Only the list and the title are required; the title is checked for but not kept in the
     * binding.
     */
    @Override
    public final SimpleListBinding initializeViewBinding(View view) {
        int id = R.id.rvScreenshots;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.rvScreenshots, view);
        if (recyclerView != null) {
            id = R.id.title;
            if (((MaterialTextView) ViewBinder.findChildViewById(R.id.title, view)) != null) {
                return new SimpleListBinding((LinearLayout) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
