/*
 * A ListNameRepositoryFactory that ProviderFactory2 builds for id 22, keeping the factory for
 * itself too.
 */
package app.di;

public final class HolderX extends ListNameRepositoryFactory {
    public final ProviderFactory2 factory;

    public HolderX(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
