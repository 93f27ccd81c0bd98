/*
 * A FavoritesStoreFactory that ProviderFactory2 builds for id 23, keeping the factory for itself
 * too.
 */
package app.di;

public final class HolderY extends FavoritesStoreFactory {
    public final ProviderFactory2 factory;

    public HolderY(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
