/*
 * A FavoritesAssistedFactory that ProviderFactory2 builds for id 20, keeping the factory for
 * itself too.
 */
package app.di;

public final class HolderV extends FavoritesAssistedFactory {
    public final ProviderFactory2 factory;

    public HolderV(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
