package ui.widgets;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity callbacks App registers on Samsung devices with Android 7 and older. What the
 * workaround did in each callback is not in the source; it keeps the application and passes every
 * callback through.
 */
public final class ActivityLifecycleWorkaround implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ActivityLifecycleWorkaround(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
