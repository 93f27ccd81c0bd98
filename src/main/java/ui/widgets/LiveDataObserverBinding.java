package ui.widgets;

import app.db.queries.BundlePreferenceStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import lambdas.ObserverLambda;

/* LiveData's own classes as R8 inlined observeForever and removeObserver into this observer (the
   bodies below, kept as they were): the fragment's view LiveData, LiveData's private AlwaysActiveObserver
   and ObserverWrapper, its private mObservers map (SafeIterableMap and its entries):
import app.pages.TitlePageAction;
import app.view2.AlwaysActiveObserver;
import app.view2.AnimeCacheRepository;
import app.view2.ObserverWrapper;
import app.view2.TagHolder;
import safemap.LinkedEntry;
import safemap.LinkedEntryMap;
*/

/**
 * Ties an always-active observer to the owner's lifecycle. It is added on start and removed on
 * destroy.
 */
public final class LiveDataObserverBinding implements DefaultLifecycleObserver {
    public final BundlePreferenceStore holder;
    public final ObserverLambda observer;

    public LiveDataObserverBinding(BundlePreferenceStore bundlePreferenceStore) {
        this.holder = bundlePreferenceStore;
        // A single observer instance is reused, so onDestroy removes the exact entry onStart
        // added.
        this.observer = new ObserverLambda(5, bundlePreferenceStore);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ((Fragment) this.holder.preferenceKey).getViewLifecycleOwnerLiveData().removeObserver(this.observer);
        /* LiveData.removeObserver as R8 inlined it (LiveData's private mObservers and ObserverWrapper):
        AnimeCacheRepository animeCacheRepository = ((TitlePageAction) this.holder.page).ownerLiveData;
        animeCacheRepository.getClass();
        // Observers may only be changed on the main thread.
        AnimeCacheRepository.assertMainThread("removeObserver");
        ObserverWrapper wrapper = (ObserverWrapper) animeCacheRepository.observers.remove(this.observer);
        // The wrapper is null if the observer was never added. Otherwise it is deactivated.
        if (wrapper != null) {
            wrapper.activeStateChanged(false);
        }
        */
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ((Fragment) this.holder.preferenceKey).getViewLifecycleOwnerLiveData().observeForever(this.observer);
        /* LiveData.observeForever as R8 inlined it (LiveData's private mObservers, AlwaysActiveObserver and
           ObserverWrapper):
        AnimeCacheRepository animeCacheRepository = ((TitlePageAction) this.holder.page).ownerLiveData;
        animeCacheRepository.getClass();
        AnimeCacheRepository.assertMainThread("observeForever");
        ObserverLambda currentObserver = this.observer;
        ObserverWrapper wrapper = new AlwaysActiveObserver(animeCacheRepository, currentObserver);
        LinkedEntryMap observers = animeCacheRepository.observers;
        // If the observer is already present, its old wrapper is kept, the new one is dropped and
        // nothing is reactivated. A second onStart therefore does not double-activate.
        LinkedEntry existing = observers.getEntry(currentObserver);
        Object previous;
        if (existing != null) {
            previous = existing.value;
        } else {
            LinkedEntry entry = new LinkedEntry(currentObserver, wrapper);
            // Appends at the tail and bumps size, keeping observers in insertion order.
            observers.size++;
            LinkedEntry last = observers.end;
            if (last == null) {
                observers.start = entry;
                observers.end = entry;
            } else {
                last.next = entry;
                entry.previous = last;
                observers.end = entry;
            }
            previous = null;
        }
        // Only a newly added wrapper is activated.
        if ((ObserverWrapper) previous == null) {
            wrapper.activeStateChanged(true);
        }
        */
    }
}
