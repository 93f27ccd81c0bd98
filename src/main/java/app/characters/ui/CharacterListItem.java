/*
 * Shows a horizontally scrolling row of characters, or an image and a message view when the list
 * is empty. Each instance owns a new PageListAdapter and gets a RecycledViewPool from its creator.
 * bind wires the RecyclerView to that adapter, wraps every CharacterSimpleInfo in a
 * CharacterSimpleItem for adapter.update, then sets the image, title text and visibilities. Items
 * are diffed as one row whose content changes only when the characters list differs.
 */
package app.characters.ui;

import ui.widgets.SnapEdgeEffectFactory;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import items.AbstractBindingItem;
import app.characters.databinding.CharacterListBinding;
import app.collections.CollectionUtils;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import com.bumptech.glide.Glide;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.domain.models.CharacterSimpleInfo;


public final class CharacterListItem extends AbstractBindingItem<CharacterListBinding> {
    public final String emptyMessage;
    public final PageListAdapter adapter;
    /**
     * Raw List; bind casts each element to CharacterSimpleInfo, so any other element type throws
     * ClassCastException there.
     */
    public final List characters;
    /**
     * Set on the RecyclerView in bind; RecyclerViews given the same pool can reuse one another's
     * item views.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;

    public CharacterListItem(RecyclerView.RecycledViewPool recycledPool, String emptyMessage, List characterSimpleInfoList) {
        this.emptyMessage = emptyMessage;
        this.recycledViewPool = recycledPool;
        this.characters = characterSimpleInfoList;
        // A new adapter per item, so binding a new CharacterListItem into a recycled view fails
        // the adapter check in bind and repeats the full setup.
        this.adapter = new PageListAdapter();
    }

    @Override
    public CharacterListBinding initializeViewBinding(View view) {
        // Looks up the required child views; reports the first one that is missing
        int id = 2131362356;
        AppCompatImageView image = (AppCompatImageView) ViewBinder.findChildViewById(2131362356, view);
        if (image != null) {
            id = 2131362666;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(2131362666, view);
            if (recyclerView != null) {
                id = 2131362895;
                MaterialTextView errorView = (MaterialTextView) ViewBinder.findChildViewById(2131362895, view);
                if (errorView != null) {
                    id = 2131362906;
                    MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(2131362906, view);
                    if (title != null) {
                        return new CharacterListBinding((LinearLayout) view, image, recyclerView, errorView, title);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayout() {
        return R.layout.character_list;
    }

    @Override
    public boolean isSameAs(Item newItem) {
        return newItem instanceof CharacterListItem;
    }

    @Override
    public boolean hasSameContentAs(Item newItem) {
        // Kotlin's Intrinsics.areEqual is a null-safe equals, and List.equals compares elements in
        // order, so the same characters in another order count as changed content.
        return !(newItem instanceof CharacterListItem) ? false : kotlin.jvm.internal.Intrinsics.areEqual(((CharacterListItem)newItem).characters, this.characters);
    }

    @Override
    public void bind(CharacterListBinding viewBinding, int pos) {
        CharacterListBinding listBinding = viewBinding;
        RecyclerView rv = listBinding.recyclerView;
        // The RecyclerView is set up only on a bind where it does not hold this item's adapter yet;
        // later binds only submit data.
        if (rv.getAdapter() != adapter) {
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));
            rv.setAdapter(adapter);
            rv.setEdgeEffectFactory(new SnapEdgeEffectFactory());
            rv.setRecycledViewPool(recycledViewPool);
            // Declares that adapter changes do not alter the RecyclerView's own size, so updates
            // need not re-layout the RecyclerView itself.
            rv.setHasFixedSize(true);
        }
        List<CharacterSimpleItem> items = new ArrayList<>(CollectionUtils.sizeOrDefault(characters, 10));
        for (CharacterSimpleInfo info : (Iterable<CharacterSimpleInfo>) characters) {
            items.add(new CharacterSimpleItem(info));
        }
        adapter.update(items);
        Glide.with(listBinding.root).asDrawable().load(2131886083).into(listBinding.image);
        // The emptyMessage string goes into the title view and is set whether or not the list is
        // empty.
        listBinding.title.setText(emptyMessage);
        MaterialTextView errorView = listBinding.errorView;
        // Empty list: errorView and image are VISIBLE; otherwise both are GONE. The RecyclerView's
        // own visibility is never changed.
        boolean empty = characters.isEmpty();
        errorView.setVisibility(empty ? RecyclerView.VISIBLE : RecyclerView.GONE);
        listBinding.image.setVisibility(!characters.isEmpty() ? RecyclerView.GONE : RecyclerView.VISIBLE);
    }
}
