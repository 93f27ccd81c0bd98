/*
 * Holds the ProviderFactory2 passed to its constructor and adds no behaviour of its own.
 */
package app.di;

public final class HolderZ {
    public final ProviderFactory2 factory;

    public HolderZ(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
