package hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponent;
import app.di.ActivityModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;

/**
 * The component of a fragment (Hilt's fragment component manager): an ActivityComponent, built once
 * over its activity's component (ActivityModule, with the SingletonComponent and AppComponent it
 * holds), which the fragment bases inject their fields from.
 */
public final class HiltComponentManager {
    public final Fragment fragment;

    private volatile ActivityComponent component;

    public HiltComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // An activity without a component of its own (a plain host) gets one as
                    // InjectableActivity's ComponentManager builds it.
                    Activity activity = fragment.requireActivity();
                    ActivityModule activityModule = (ActivityModule) (activity instanceof GeneratedComponentManager
                            ? ((GeneratedComponentManager<?>) activity).generatedComponent()
                            : new ComponentManager(activity).generatedComponent());
                    component = new ActivityComponent(activityModule.appComponent, activityModule.moduleRef, activityModule);
                }
            }
        }
        return component;
    }

    public Object getComponent() {
        return generatedComponent();
    }

    /** Hilt's fragment context wrapper: views inflated through it find this fragment. */
    public static ContextWrapper contextWrapper(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper contextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    /** Hilt's fragment get-context fix stays on: the app sets no flag that disables it. */
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
