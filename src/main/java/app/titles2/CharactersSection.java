/*
 * Shows a section with a horizontal list of character cards whose scroll position survives
 * rebinding. bind sets up the RecyclerView only when the list does not already hold this section's
 * adapter. It then maps each CharacterTitle to a CharacterItem, updates the adapter and restores
 * scrollState. unbind reports the list's current state through onSaveState under the "characters"
 * key and then detaches the adapter, so the next bind runs the full setup again. hasSameContentAs
 * compares scrollState, so a section built with a newer state counts as changed content.
 */
package app.titles2;

import app.tasks.TaskLambda;
import ui.widgets.SnapEdgeEffectFactory;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.RecyclerListBinding;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.recycler.RecyclerViewUtils;
import callbacks.ActionCallback;
import app.ui.action.UnbindRestorableItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import app.ui.widgets.AbstractSection;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.CharacterTitle;

public final class CharactersSection extends AbstractSection<RecyclerListBinding> {
    public final List<CharacterTitle> items;
    /**
     * The saved list state given at construction; bind passes it to restoreState.
     */
    public final Parcelable scrollState;
    public final String stateKey = "characters";
    /**
     * Filled from the constructor's third argument and invoked only in unbind, with an
     * UnbindRestorableItem carrying stateKey and the saved list state.
     */
    public final ActionCallback onSaveState;

    public final PageListAdapter adapter;

    public CharactersSection(
            List<CharacterTitle> items,
            Parcelable scrollState,
            ActionCallback onClick
    ) {
        this.items = items;
        this.scrollState = scrollState;
        this.onSaveState = onClick;
        adapter = new PageListAdapter();
    }

    @Override
    public int getLayout() {
        return R.layout.item_section_list;
    }

    @NonNull
    @Override
    public RecyclerListBinding initializeViewBinding(@NonNull View v) {
        // The header view is only checked for presence; the binding keeps just the root and the
        // list.
        int id = 2131362656;
        RecyclerView list = (RecyclerView) ViewBinder.findChildViewById(2131362656, v);
        if (list != null) {
            id = 2131362906;
            if ((MaterialTextView) ViewBinder.findChildViewById(2131362906, v) != null) {
                return new RecyclerListBinding((LinearLayout) v, list);
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Both the items and the saved scroll state must match. A section with the same characters
        // but a different scrollState is rebound, which restores that state.
        return item instanceof CharactersSection
                && Intrinsics.areEqual(((CharactersSection) item).items, items)
                && Intrinsics.areEqual(((CharactersSection) item).scrollState, scrollState);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Any two instances match, so the section occupies one slot and a new instance is treated
        // as an update of it.
        return item instanceof CharactersSection;
    }

    @Override
    public void unbind(GroupieViewHolder<RecyclerListBinding> viewHolder) {
        super.unbind(viewHolder);
        RecyclerListBinding binding = viewHolder.binding;
        RecyclerView list = binding.list;
        // The state is saved while the adapter is still attached, before the list is emptied on
        // the next line.
        onSaveState.invoke(new UnbindRestorableItem(stateKey, saveState(list)));
        // With the adapter gone, the next bind sees a different adapter on the list and runs the
        // full setup block.
        list.setAdapter(null);
    }

    @Override
    public void bind(@NonNull RecyclerListBinding viewBinding, int position) {
        RecyclerListBinding binding = viewBinding;
        RecyclerView list = binding.list;
        RecyclerView.Adapter adapter = list.getAdapter();
        PageListAdapter pageAdapter = this.adapter;
        // The list is set up only where it does not hold this section's adapter yet; later binds
        // just refresh its items.
        if (adapter != pageAdapter) {
            // Clears earlier decorations so that addSpacing below leaves exactly one spacing
            // decoration.
            while (list.getItemDecorationCount() > 0) {
                list.removeItemDecorationAt(0);
            }
            LinearLayoutManager manager = new LinearLayoutManager(
                    list.getContext(),
                    RecyclerView.HORIZONTAL,
                    false
            );

            // Asks the layout manager to prefetch 5 items when the list first comes into view
            // inside its parent.
            manager.setInitialPrefetchItemCount(5);

            list.setLayoutManager(manager);

            list.setAdapter(pageAdapter);

            list.setEdgeEffectFactory(new SnapEdgeEffectFactory());

            list.setHasFixedSize(true);

            RecyclerViewUtils.setupDefaults(list);

            int dimenPx = list.getResources().getDimensionPixelSize(R.dimen.spacing_promo_completed);

            RecyclerViewUtils.addSpacing(
                    list,
                    dimenPx,
                    true
            );
        }

        List<CharacterTitle> items = this.items;
        // Presized with CollectionUtils.sizeOrDefault, passing 10 as its fallback argument.
        List characterItems = new ArrayList(
                CollectionUtils.sizeOrDefault(items, 10)
        );

        for (CharacterTitle characterTitle : items) {
            // Each card gets a TaskLambda built from this section, the task number 26 and its own
            // CharacterTitle.
            characterItems.add(new CharacterItem(characterTitle, new TaskLambda(this, 26, characterTitle)));
        }

        // Runs on every bind, including binds that skip the setup block, so the cards always
        // reflect the current items.
        pageAdapter.update(characterItems);

        // Runs after update, so the saved position applies to the current card list.
        restoreState(list, scrollState);
    }
}
