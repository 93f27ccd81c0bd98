/*
 * Back-key handler for the dialog of a PlayerDialogFragment.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.media.Checks;

/**
 * Forwards the release of the back key to the owning dialog fragment.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final PlayerDialogFragment owner;

    public DialogKeyListener(PlayerDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        PlayerDialogFragment owner = this.owner;
        int theme = PlayerDialogFragment.defaultTheme;
        Checks.checkParameter(owner, "this$0");
        Checks.checkParameter(dialogInterface, "<anonymous parameter 0>");
        Checks.checkParameter(keyEvent, "keyEvent");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Returning false for everything
        // else, including the back key's ACTION_DOWN, lets default handling run. Returning true on
        // release consumes the event after onShowReady.
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        owner.onShowReady();
        return true;
    }
}
