package ui.items;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener for {@link AnimeItem}. {@link #id} selects the callback: 0 for the action button,
 * 1 for the whole row, any other value for the favorite button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int id;
    @NonNull
    public final AnimeItem owner;

    public ActionClickListener(@NonNull AnimeItem owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The chosen callback is invoked without a null check, so a null callback throws on click.
        // AnimeItem passes 2 for favorite.
        switch (id) {
            case 0: {
                this.owner.onActionClick.invoke();
                break;
            }
            case 1: {
                this.owner.onItemClick.invoke();
                break;
            }
            default: {
                this.owner.onFavoriteClick.invoke();
                break;
            }
        }
    }
}
