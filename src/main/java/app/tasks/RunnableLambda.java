package app.tasks;

import app.db.queries.BundlePreferenceStore;

/**
 * R8's hub of Runnables; kind picks which. It stood nowhere; written with the one kind that the code
 * builds: 27, the fragment view binding delegate letting its binding go after the view's destroy
 * (ui.widgets.HandlerDestroyObserver posts it), so the next view gets a binding of its own.
 */
public final class RunnableLambda implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((BundlePreferenceStore) target).bundle = null;
    }
}
