/*
 * Reports every long click as handled and does nothing else with it.
 */
package app.ui.items;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
