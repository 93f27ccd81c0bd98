/*
 * Click listener for a SpeedItem's checkbox that wraps the owner's speed in a SpeedSelected event
 * and passes it to the owner's onSpeedSelected callback. Both kind values run identical code, so
 * kind records only which bind path created the listener.
 */
package app.ui.listitems;

import android.view.View;

import uievents.SpeedSelected;

public final class SpeedClickListener implements View.OnClickListener {
    // 0 when set from a partial (payload) bind, otherwise from a full bind; both report the speed.
    public final int kind;
    public final SpeedItem owner;

    public SpeedClickListener(SpeedItem owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        SpeedItem owner = this.owner;
        switch (kind) {
            case 0: {
                // The event is built at click time from owner.speed, so it carries the speed of
                // the item this listener was created for.
                SpeedSelected event = new SpeedSelected(owner.speed);
                owner.onSpeedSelected.invoke(event);
                return;
            }
            default: {
                SpeedSelected event = new SpeedSelected(owner.speed);
                owner.onSpeedSelected.invoke(event);
                return;
            }
        }
    }
}
