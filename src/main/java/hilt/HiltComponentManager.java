package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.component.GeneratedComponentSource;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The component of a fragment (Hilt's fragment component manager): for now the application's
 * AppComponent, which the fragment bases inject their fields from.
 */
public final class HiltComponentManager {
    public final Fragment fragment;

    public HiltComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        return ((GeneratedComponentSource) fragment.requireActivity().getApplication()).getComponent();
    }

    public Object getComponent() {
        return generatedComponent();
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
