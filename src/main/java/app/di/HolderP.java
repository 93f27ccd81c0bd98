/*
 * An AssistedFactory that keeps the ProviderFactory2 that built it for id 12.
 */
package app.di;

public final class HolderP implements AssistedFactory {
    public final ProviderFactory2 factory;

    public HolderP(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
