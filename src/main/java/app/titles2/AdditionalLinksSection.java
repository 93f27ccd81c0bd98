/*
 * Builds a section with a header and a horizontally scrolling list of linked titles. createBinding
 * finds the list and header views. bindView sets the header text, sets up the list with a
 * horizontal layout manager, an edge effect and spacing, and fills the section's own adapter with
 * one SimpleTitleInfoAdapterItem per title. It then restores the position from savedState. unbind
 * stops scrolling and detaches the adapter, so every bind has to attach it again.
 */
package app.titles2;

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

import app.binding2.RecyclerHeaderBinding;
import app.collections.CollectionUtils;
import app.network.ActionHandler;
import app.recycler.RecyclerViewUtils;
import callbacks.ActionCallback;
import text.TextSource;
import text.TextValueBuilder;
import binding.BindingHolder;
import items.BindingViewHolder;
import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import app.ui.items.SimpleTitleInfoAdapterItem;
import app.ui.widgets.AbstractSection;
import ui.widgets.SnapEdgeEffectFactory;
import views.ViewBinder;
import viewutils.DisposableFactory;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

/**
 * A header plus a horizontal list of linked titles. Unlike the screenshot and character sections,
 * it saves no scroll state on unbind; bind restores from its savedState.
 */
public final class AdditionalLinksSection extends AbstractSection<RecyclerHeaderBinding> {
    /**
     * Resolved against the root view's context on every bind, so the header text is rebuilt each
     * time the view is bound.
     */
    public final TextSource headerTextProvider;
    public final List<SimpleTitleInfoItem> items;
    public final ActionCallback onItemClick;

    /**
     * Created once in the constructor and reused on every bind of this section, whichever
     * RecyclerView it is bound to.
     */
    public final PageListAdapter adapter;
    // The list's position to restore on bind (the section saves none on unbind, so it stays null).
    public Parcelable savedState;

    public AdditionalLinksSection(
            TextValueBuilder headerTextProvider,
            List<SimpleTitleInfoItem> items,
            ActionCallback onItemClick
    ) {
        this.headerTextProvider = headerTextProvider;
        this.items = items;
        this.onItemClick = onItemClick;
        adapter = new PageListAdapter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_section_header;
    }

    @NonNull
    @Override
    public BindingHolder createBinding(@NonNull View v) {
        // id always holds the view being looked up at that moment. If the list is found but the
        // header is not, id holds the header's id when the exception message is built, so the
        // message names the first missing view.
        int id = 2131362652;
        RecyclerView list = (RecyclerView) ViewBinder.findChildViewById(2131362652, v);
        if (list != null) {
            id = 2131362906;
            MaterialTextView header = (MaterialTextView) ViewBinder.findChildViewById(2131362906, v);
            if (header != null) {
                return new RecyclerHeaderBinding((LinearLayout) v, list, header);
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isEquivalentTo(Item item) {
        // Only the title lists are compared, so two sections with equal lists but different
        // headers or callbacks count as equivalent.
        return item instanceof AdditionalLinksSection
                && kotlin.jvm.internal.Intrinsics.areEqual(((AdditionalLinksSection) item).items, items);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Any two instances match, so the page treats this section as a single slot whose content
        // may change.
        return item instanceof AdditionalLinksSection;
    }

    @Override
    public void unbind(GroupieViewHolder<RecyclerHeaderBinding> viewHolder) {
        super.unbind(viewHolder);

        RecyclerHeaderBinding binding = (RecyclerHeaderBinding) ((BindingViewHolder) viewHolder).binding;
        RecyclerView list =  binding.list;
        // A list still scrolling is stopped before it lets its adapter go.
        list.stopScroll();
        // The section keeps its adapter after this; bindView hands the same adapter back to the
        // list.
        list.setAdapter(null);
    }

    @Override
    public void bindView(@NonNull BindingHolder viewBinding, int position) {
        RecyclerHeaderBinding binding = (RecyclerHeaderBinding) viewBinding;

        Context context = binding.root.getContext();

        binding.header.setText(headerTextProvider.getText(context));

        RecyclerView list = binding.list;

        list.setLayoutManager(
                new LinearLayoutManager(
                        list.getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );

        PageListAdapter adapter = this.adapter;

        list.setAdapter(adapter);
        list.setEdgeEffectFactory(new SnapEdgeEffectFactory());

        RecyclerViewUtils.setupDefaults(list);

        int dimenPx = DisposableFactory.dimenOf(2131165312, list);

        // Without this loop, each rebind of the same RecyclerView would stack one more spacing
        // decoration on top of the earlier ones.
        while (list.getItemDecorationCount() > 0) {
            list.removeItemDecorationAt(0);
        }
        RecyclerViewUtils.addSpacing(list, dimenPx, true);

        List<SimpleTitleInfoItem> items = this.items;

        // The initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as its
        // fallback argument.
        ArrayList linkItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

        // Each title gets its own adapter item and its own ActionHandler built from this section.
        for (SimpleTitleInfoItem item : items) {
            linkItems.add(
                    new SimpleTitleInfoAdapterItem(
                            item,
                            false,
                            true,
                            false,
                            true,
                            null,
                            new ActionHandler(3, this),
                            42
                    )
            );
        }

        // The new items are submitted before restoreState runs, so the position is restored
        // against the current list.
        adapter.submitList(linkItems, null);

        restoreState(list, savedState);
    }
}
