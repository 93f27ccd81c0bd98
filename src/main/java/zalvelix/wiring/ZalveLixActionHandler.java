/*
 * Click listener that sends each clicked position to the activity's view model as a
 * PositionChanged event.
 */
package zalvelix.wiring;

import adapter.CoubClickListener;

import app.calendar.PositionChanged;

import ru.bramemex.aniblast.coub_list.ZalveLixActivity;

public final class ZalveLixActionHandler implements CoubClickListener {
    public final ZalveLixActivity activity;

    public ZalveLixActionHandler(ZalveLixActivity zalveLixActivity) {
        this.activity = zalveLixActivity;
    }

    @Override
    public final void onCoubClicked(int position) {
        int state = ZalveLixActivity.DEFAULT_STATE;
        ZalveLixActivity zalveLixActivity = this.activity;

        // No filtering happens, so repeated clicks on one position each send a new event.
        zalveLixActivity.getViewModel().onEvent(new PositionChanged(position));
    }
}
