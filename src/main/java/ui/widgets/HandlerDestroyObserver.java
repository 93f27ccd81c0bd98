package ui.widgets;

import android.os.Handler;

import app.db.queries.BundlePreferenceStore;
import app.tasks.RunnableLambda;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.view2.TagHolder;

public final class HandlerDestroyObserver implements DefaultLifecycleObserver {
    public final BundlePreferenceStore holder;

    public HandlerDestroyObserver(BundlePreferenceStore bundlePreferenceStore) {
        this.holder = bundlePreferenceStore;
    }

    @Override
    public final void onDestroy(TagHolder tagHolder) {
        BundlePreferenceStore bundlePreferenceStore = this.holder;
        ((Handler) bundlePreferenceStore.storage).post(new RunnableLambda(27, bundlePreferenceStore));
    }
}
