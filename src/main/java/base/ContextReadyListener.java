package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.navigation3.InjectableActivity;

/**
 * Injects an InjectableActivity as soon as its context is available, before onCreate (kind 2:
 * LaunchActivity, kind 3: SplashActivity).
 */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final InjectableActivity activity;
    public final int kind;

    public ContextReadyListener(InjectableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
