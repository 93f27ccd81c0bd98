/*
 * Shows a section with a horizontally snapping list of screenshots whose scroll position survives
 * rebinding. Every bind rebuilds the layout manager, attaches the adapter and a CenterSnapHelper,
 * and re-adds the shared EpisodeItemDecoration. It maps each image and its index to a
 * ScreenshotItem, updates the adapter and restores scrollState. unbind stops scrolling, reports
 * the list state under "screenshots" through onSaveState, then clears the fling listener, the
 * adapter and the decoration. hasSameContentAs compares scrollState, so a newer saved state counts
 * as a content change.
 */
package app.titles2;

import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.GridListBinding;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.recycler.RecyclerViewUtils;
import app.select.ScreenshotCallback;
import callbacks.ActionCallback;
import app.ui.action.UnbindRestorableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import app.ui.widgets.AbstractSection;
import ui.widgets.CenterSnapHelper;
import ui.decoration.EpisodeItemDecoration;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.QualityImage;

public final class ScreenshotsSection extends AbstractSection<GridListBinding> {
    public final List<QualityImage> items;
    public final Parcelable scrollState;
    public final String stateKey = "screenshots";
    /**
     * Filled from the constructor's third argument and invoked only in unbind.
     */
    public final ActionCallback onSaveState;

    public final PageListAdapter adapter;

    public ScreenshotsSection(List<QualityImage> items, Parcelable scrollState, ActionCallback clickHandler) {
        this.items = items;
        this.scrollState = scrollState;
        this.onSaveState = clickHandler;
        this.adapter = new PageListAdapter();
    }

    @Override
    public int getLayout() {
        return R.layout.item_section_bar;
    }

    @NonNull
    @Override
    public GridListBinding initializeViewBinding(@NonNull View v) {
        // The header view is only checked for presence; the binding keeps the root and the list.
        // id tracks the view being looked up, so the error names the first one missing.
        int id = 2131362671;
        RecyclerView list = (RecyclerView) ViewBinder.findChildViewById(2131362671, v);
        if (list != null) {
            id = 2131362906;
            if ((MaterialTextView) ViewBinder.findChildViewById(2131362906, v) != null) {
                return new GridListBinding((LinearLayout) v, list);
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        if (!(item instanceof ScreenshotsSection))
            return false;

        ScreenshotsSection item2 = (ScreenshotsSection) item;

        // Example: equal images with a different scrollState compare unequal, so the section is
        // rebound and restoreState applies the new state.
        return Intrinsics.areEqual(item2.items, items) && Intrinsics.areEqual(item2.scrollState, scrollState);
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof ScreenshotsSection;
    }

    @Override
    public void unbind(GroupieViewHolder<GridListBinding> viewHolder) {
        super.unbind(viewHolder);

        GridListBinding binding = viewHolder.binding;

        RecyclerView list = binding.list;
        // A list still scrolling is stopped before its position is saved.
        list.stopScroll();
        // Saved while the adapter and layout are still attached, before they are removed below.
        onSaveState.invoke(new UnbindRestorableItem(stateKey, saveState(list)));
        // Clearing the fling listener releases the snap behaviour set up in bind, so the recycled
        // list does not keep it.
        list.setOnFlingListener(null);
        list.setAdapter(null);
        list.removeItemDecoration(EpisodeItemDecoration.instance);
    }

    @Override
    public void bind(@NonNull GridListBinding viewBinding, int position) {
        GridListBinding binding = viewBinding;

        RecyclerView list = binding.list;

        LinearLayoutManager manager = new LinearLayoutManager(
                list.getContext(),
                RecyclerView.HORIZONTAL,
                false
        );
        // Asks the layout manager to prefetch 3 items when the list first comes into view inside
        // its parent.
        manager.setInitialPrefetchItemCount(3);
        list.setLayoutManager(manager);

        PageListAdapter adapter = this.adapter;
        list.setAdapter(adapter);

        // Any fling listener left on this list from an earlier bind is cleared before a new snap
        // helper attaches.
        list.setOnFlingListener(null);

        new CenterSnapHelper().attachToRecyclerView(list);

        list.setHasFixedSize(true);
        RecyclerViewUtils.setupDefaults(list);
        // Removing before adding keeps exactly one copy of the shared decoration, even when the
        // list was not unbound in between.
        list.removeItemDecoration(EpisodeItemDecoration.instance);
        list.addItemDecoration(EpisodeItemDecoration.instance);

        int index = 0;
        List<QualityImage> items = this.items;
        // Presized with CollectionUtils.sizeOrDefault, passing 10 as its fallback argument.
        ArrayList screenshotItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

        for (QualityImage screenshot : items) {
            int next = index + 1;
            // Index overflow guard of the indexed mapping.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            // Each callback carries this section, the binding and the screenshot's index. The
            // first image gets index 0 and the third gets index 2.
            screenshotItems.add(
                    new ScreenshotItem(
                            screenshot,
                            new ScreenshotCallback(
                                    this, binding, index
                            )
                    )
            );
            index = next;
        }

        // update runs before restoreState, so the saved position applies to the new screenshot
        // items.
        adapter.update(screenshotItems);

        restoreState(list, scrollState);
    }

}
