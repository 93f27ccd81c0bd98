package com.bumptech.glide;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A minified hub of library functions (R8 merged them into one class); the members callers use
 * hand on to the real ones. x and z are Hilt's default view-model factories of an activity and of
 * a fragment: view models the view-model component binds (ScreenModuleF0) come from it, any other
 * from the given factory.
 */
public final class d_2 {
    private d_2() {
    }

    public static ViewModelProvider.Factory x(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        Bundle args = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return withOwnerExtras(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory), activity, activity, args);
    }

    public static ViewModelProvider.Factory z(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return withOwnerExtras(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory), fragment, fragment, fragment.getArguments());
    }

    /**
     * Hilt builds each view model's SavedStateHandle from the creation extras of its owner; the
     * activity and fragment versions in this build (activity 1.2, fragment 1.3) give none, so the
     * factory is handed the extras that later versions give: the owner and its arguments.
     */
    private static ViewModelProvider.Factory withOwnerExtras(ViewModelProvider.Factory factory, SavedStateRegistryOwner registryOwner, ViewModelStoreOwner storeOwner, Bundle args) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return create(modelClass, CreationExtras.Empty.INSTANCE);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras given) {
                // The saved-state handles' provider is registered once, as later activities do
                // when they are built.
                if (registryOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                    SavedStateHandleSupport.enableSavedStateHandles((SavedStateRegistryOwner & ViewModelStoreOwner) registryOwner);
                }
                MutableCreationExtras extras = new MutableCreationExtras(given);
                extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, registryOwner);
                extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, storeOwner);
                if (args != null) {
                    extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
                }
                return factory.create(modelClass, extras);
            }
        };
    }

    /**
     * Whether two lists show the same (the home sections' list compares, as app.calendar.ui calls
     * it; the title page's reviews row its reviews): the same length, each Groupie row the same row
     * with the same content, any other element equal.
     */
    public static boolean r(java.util.List<?> a, java.util.List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            Object x = a.get(i);
            Object y = b.get(i);
            if (x instanceof com.xwray.groupie.Item && y instanceof com.xwray.groupie.Item
                    ? !((com.xwray.groupie.Item) x).isSameAs((com.xwray.groupie.Item) y) || !((com.xwray.groupie.Item) x).hasSameContentAs((com.xwray.groupie.Item) y)
                    : !java.util.Objects.equals(x, y)) {
                return false;
            }
        }
        return true;
    }
}
