package app.ui.listitems;

import android.view.View;

import uievents.SpeedSettingClicked;

/**
 * The event is one shared instance with no data, so the callback cannot tell which item or kind
 * was clicked.
 */
public final class ValueClickListener implements View.OnClickListener {
    // 0 when set from a partial (payload) bind, otherwise from a full bind; both send the same event.
    public final int kind;
    public final ValueItem2 owner;

    public ValueClickListener(ValueItem2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        SpeedSettingClicked event = SpeedSettingClicked.INSTANCE;
        int kind = this.kind;
        ValueItem2 owner = this.owner;
        switch (kind) {
            case 0: {
                owner.onValueClick.invoke(event);
                return;
            }
            default: {
                owner.onValueClick.invoke(event);
                return;
            }
        }
    }
}
