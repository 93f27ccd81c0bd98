package app.di;

/**
 * Holds the ProviderFactory2 that built it for id 25.
 */
// (the catalogue feed's factory, injection.ResourceCatalog: SwitchingProvider kind 14)
public final class HolderZ implements injection.ResourceCatalog {
    public final ProviderFactory2 factory;

    public HolderZ(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
