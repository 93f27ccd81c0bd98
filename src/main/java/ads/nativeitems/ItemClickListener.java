/*
 * Routes a click on one part of a title card to that card's onEvent callback as an event object.
 * TitleCardItem creates one listener per clickable view and fixes the action code at construction.
 * The listener reads the owner's fields only when the click happens, so it keeps reporting its own
 * owner until bindClicks or unbind replaces it.
 */
package ads.nativeitems;

import app.player.actions.PlayerClickEvent;
import app.player.actions.RetryVideoEvent;
import app.player.actions.TitleClickEvent;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final TitleCardItem owner;

    public ItemClickListener(TitleCardItem titleCardItem, int action) {
        this.action = action;
        this.owner = titleCardItem;
    }

    // Actions: 0 title area, 1 player view, 2 info button, otherwise retry button.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        TitleCardItem titleCardItem = this.owner;
        switch (action) {
            case 0: {
                TitleClickEvent event = new TitleClickEvent(titleCardItem.titleInfo);
                titleCardItem.onEvent.invoke(event);
                return;
            }
            case 1: {
                // The event carries the playing state read at click time, not at bind time.
                PlayerClickEvent event = new PlayerClickEvent(titleCardItem.player.player.isPlaying());
                titleCardItem.onEvent.invoke(event);
                return;
            }
            case 2: {
                TitleClickEvent event = new TitleClickEvent(titleCardItem.titleInfo);
                titleCardItem.onEvent.invoke(event);
                return;
            }
            default: {
                RetryVideoEvent event = RetryVideoEvent.INSTANCE;
                titleCardItem.onEvent.invoke(event);
                return;
            }
        }
    }
}
