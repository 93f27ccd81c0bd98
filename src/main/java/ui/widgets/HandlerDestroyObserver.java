package ui.widgets;

import android.os.Handler;

import app.db.queries.BundlePreferenceStore;
import app.tasks.RunnableLambda;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches one view of a fragment (lambdas.ObserverLambda kind 5 adds it to each new view's
 * lifecycle): after the view's destroy its view binding delegate lets the binding go, on the next
 * turn of the main thread, so onDestroyView still reads the binding.
 */
public final class HandlerDestroyObserver implements DefaultLifecycleObserver {
    public final BundlePreferenceStore holder;

    public HandlerDestroyObserver(BundlePreferenceStore bundlePreferenceStore) {
        this.holder = bundlePreferenceStore;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        BundlePreferenceStore bundlePreferenceStore = this.holder;
        ((Handler) bundlePreferenceStore.storage).post(new RunnableLambda(27, bundlePreferenceStore));
    }
}
