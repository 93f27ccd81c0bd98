package adapters;

import app.di.ComponentRefV;

/**
 * Holds the settings source's factory (app.di.ComponentRefV) in the settings fragment's bindings
 * (bundles.RefBundle). It stood nowhere; written from that caller.
 */
public final class RefVAdapter {
    public final ComponentRefV ref;

    public RefVAdapter(ComponentRefV ref) {
        this.ref = ref;
    }
}
