package hilt;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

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
