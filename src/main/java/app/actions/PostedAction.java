package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import adapters.PageListAdapter;
import app.binding.ScreenBinding;
import app.character.CharacterSheetFragment;

/**
 * A list action posted to run once the list has laid out (kind 7, the character sheet's: after the
 * image viewer paged to a picture and the sheet scrolled to it, the picture's row takes the focus,
 * so the sheet is left at it on a TV). It stood nowhere; written from its caller,
 * app.character.ActionDispatcher.
 */
public final class PostedAction implements Runnable {
    public final PageListAdapter adapter;
    public final int position;
    public final Object owner;
    public final int kind;

    public PostedAction(PageListAdapter adapter, int position, Object owner, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenBinding binding = ((CharacterSheetFragment) owner).binding;
        if (binding == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) binding.recyclerView).findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
