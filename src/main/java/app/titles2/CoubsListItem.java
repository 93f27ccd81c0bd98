/*
 * Renders one section holding a titled horizontal row of coub previews. bind wires a RecyclerView
 * with a center snap helper and spacing, turns each CoubPreview into a CoubPreviewItem and
 * restores the saved scroll position. unbind saves the position again through onStateSaved under
 * the key "coubs" and detaches the adapter. Scroll state thus leaves the item on unbind and only
 * comes back through the constructor's Parcelable, so the row reopens where it was only if the
 * creator passes the last saved state in.
 */
package app.titles2;

import app.tasks.TaskLambda;
import app.chapter.adapter.ClickRouter;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

import adapters.PageListAdapter;
import app.binding2.RecyclerTitleBinding;
import app.recycler.RecyclerViewUtils;
import app.ui.action.CoubsMoreClick;
import app.ui.widgets.AbstractSection;
import ui.widgets.CenterSnapHelper;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import app.ui.action.UnbindRestorableItem;
import views.ViewBinder;
import callbacks.ActionCallback;
import collections.CollectionUtils;

public final class CoubsListItem extends AbstractSection<RecyclerTitleBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Key attached to the saved scroll state, so whoever receives onStateSaved can tell this row's
     * state apart from the others.
     */
    public final String stateKey;
    public final List coubs;
    public final ActionCallback onStateSaved;
    /**
     * State passed in at construction and restored on every bind; it never changes within one
     * item.
     */
    public final Parcelable scrollState;
    /**
     * Adapter created once per item and reused across binds; unbind detaches it from the
     * RecyclerView but the item keeps it.
     */
    public final PageListAdapter adapter;

    public CoubsListItem(List coubs, Parcelable parcelable, ActionCallback clickHandler) {
        this.coubs = coubs;
        this.scrollState = parcelable;
        this.onStateSaved = clickHandler;
        this.adapter = new PageListAdapter();
        this.stateKey = "coubs";
    }

    @Override
    public int getLayout() {
        return 2131558525;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        if (!(other instanceof CoubsListItem)) {
            return false;
        }
        var contentProvider = (CoubsListItem) other;
        // Content matches only when both the coub list and the scroll state are equal, so a new
        // saved state alone makes the section rebind.
        return kotlin.jvm.internal.Intrinsics.areEqual(contentProvider.coubs, this.coubs) && kotlin.jvm.internal.Intrinsics.areEqual(contentProvider.scrollState, this.scrollState);
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        // Every CoubsListItem is the same entry to the diff, so a coubs row is updated in place
        // instead of being replaced.
        return other instanceof CoubsListItem;
    }

    @Override
    public final void unbind(@NonNull GroupieViewHolder<RecyclerTitleBinding> holder) {
        super.unbind(holder);

        RecyclerTitleBinding binding = holder.binding;
        RecyclerView rvCoubs = binding.list;

        // Saving happens after super.unbind but before the adapter is cleared, while the
        // RecyclerView still holds the laid-out row whose position is captured.
        var unbindRestorableItem = new UnbindRestorableItem(this.stateKey, saveState(rvCoubs));
        this.onStateSaved.invoke(unbindRestorableItem);

        // Clearing the fling listener lets the next bind attach a new snap helper;
        // SnapHelper.attachToRecyclerView throws IllegalStateException when a fling listener is
        // already set.
        binding.list.setOnFlingListener(null);
        binding.list.setAdapter(null);
    }

    @Override
    public void bind(@NonNull RecyclerTitleBinding viewBinding, int i2) {
        var binding = viewBinding;

        RecyclerView rvCoubs = binding.list;

        Context context = rvCoubs.getContext();
        var layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Lets a parent RecyclerView prefetch three child views of this nested row while it
        // scrolls toward the row.
        layoutManager.setInitialPrefetchItemCount(3);
        rvCoubs.setLayoutManager(layoutManager);
        rvCoubs.setAdapter(adapter);
        // Cleared again right before attaching, since a recycled RecyclerView may still carry a
        // fling listener from another bind.
        rvCoubs.setOnFlingListener(null);
        new CenterSnapHelper().attachToRecyclerView(rvCoubs);
        rvCoubs.setHasFixedSize(true);
        RecyclerViewUtils.setupDefaults(rvCoubs);
        // Removes decorations left by earlier binds of a recycled view, so the spacing added below
        // is not stacked.
        while (rvCoubs.getItemDecorationCount() > 0) {
            rvCoubs.removeItemDecorationAt(0);
        }
        RecyclerViewUtils.addSpacing(rvCoubs, rvCoubs.getResources().getDimensionPixelSize(2131165312), false);

        List coubs = this.coubs;
        // This only sets the initial capacity of the list. The loop still adds one CoubPreviewItem
        // per preview, and an empty list gives an empty row.
        int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(coubs, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (CoubPreview preview : (Iterable<CoubPreview>) coubs) {
            // Each preview gets a TaskLambda built from this section, the value 25 and that
            // preview, and the preview item stores it as its click handler.
            arrayList.add(new CoubPreviewItem(preview, new TaskLambda(this, 25, preview)));
        }
        adapter.update(arrayList);

        // The header opens all of the title's coubs.
        ClickRouter clickRouter = new ClickRouter(
                16,
                this
        );
        binding.header.setOnClickListener(clickRouter);

        // Runs after adapter.update, so the restored position applies to the newly submitted
        // previews.
        restoreState(rvCoubs, this.scrollState);
    }

    @NonNull
    @Override
    public RecyclerTitleBinding initializeViewBinding(@NonNull View view) {

        // i2 follows the ID being looked up for the exception message. The LinearLayout and the
        // two text views checked here are required but not stored in the binding.
        int i2 = 2131362417;
        if (((LinearLayout) ViewBinder.findChildViewById(2131362417, view)) != null) {
            i2 = 2131362657;
            RecyclerView list = (RecyclerView) ViewBinder.findChildViewById(2131362657, view);
            if (list != null) {
                i2 = 2131362906;
                if (((MaterialTextView) ViewBinder.findChildViewById(2131362906, view)) != null) {
                    i2 = 2131362916;
                    MaterialTextView tvHeader = (MaterialTextView) ViewBinder.findChildViewById(2131362916, view);
                    if (tvHeader != null) {
                        i2 = 2131362918;
                        if (((MaterialTextView) ViewBinder.findChildViewById(2131362918, view)) != null) {
                            return new RecyclerTitleBinding((LinearLayout) view, list, tvHeader);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
