/*
 * Turns a click into an action for the callback. The index fixed at construction picks between a
 * FavoriteClick and a SubscribeClick, and the toggle's checked state is read from the bound
 * DetailItemBinding when the click happens, not when the listener is built.
 */
package app.titles2;

import android.view.View;

import app.binding2.DetailItemBinding;
import app.ui.action.FavoriteClick;
import app.ui.action.SubscribeClick;
import callbacks.ActionCallback;

/**
 * Listener для routing кликов по favorite и subscribe кнопкам в DetailItem.
 * index=0 → favorite, иначе → subscribe.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final int index;
    public final ActionCallback onAction;
    public final DetailItemBinding binding;

    public ActionClickListener2(ActionCallback onAction, DetailItemBinding binding, int index) {
        this.index = index;
        this.onAction = onAction;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                FavoriteClick favoriteClick2 = new FavoriteClick(this.binding.favoriteButton.isChecked());
                this.onAction.invoke(favoriteClick2);
                return;
            }
            default: {
                // Any index other than 0 lands here, and the checked state sent is read from
                // playButton.
                SubscribeClick subscribeClick2 = new SubscribeClick(this.binding.playButton.isChecked());
                this.onAction.invoke(subscribeClick2);
            }
        }
    }
}
