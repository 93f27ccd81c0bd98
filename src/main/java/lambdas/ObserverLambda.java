package lambdas;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.db.queries.BundlePreferenceStore;
import ui.widgets.HandlerDestroyObserver;

/**
 * R8's hub of LiveData observers; kind picks which. It stood nowhere; written with the one kind
 * that the code builds: 5, the fragment view binding delegate's watch of its fragment's views
 * (ui.widgets.LiveDataObserverBinding): each new view's lifecycle gets a HandlerDestroyObserver.
 */
public final class ObserverLambda implements Observer<LifecycleOwner> {
    public final int kind;
    public final Object target;

    public ObserverLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(LifecycleOwner viewLifecycleOwner) {
        // Null while the fragment has no view.
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new HandlerDestroyObserver((BundlePreferenceStore) target));
        }
    }
}
