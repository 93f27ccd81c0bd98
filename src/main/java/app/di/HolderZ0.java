/*
 * Holds the ProviderFactory passed to its constructor and adds no behaviour of its own.
 */
package app.di;

public final class HolderZ0 {
    public final ProviderFactory factory;

    public HolderZ0(ProviderFactory factory) {
        this.factory = factory;
    }
}
