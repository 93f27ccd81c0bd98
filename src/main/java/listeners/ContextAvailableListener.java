package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import zalvelix.wiring.HiltBaseActivity;

/**
 * Hilt's injection of the coub feed's activity as soon as its context is available, before
 * onCreate (HiltBaseActivity, kind 1): once, its activity component is made. The activity has no
 * injected field, so nothing more is handed in. Stood nowhere; written from its caller.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;
    public final int kind;

    public ContextAvailableListener(HiltBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
