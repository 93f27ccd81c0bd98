package app.di;

/**
 * Holds the ProviderFactory2 that built it for id 5.
 */
// (the catalogue feed's factory, injection.ResourceCatalog: SwitchingProvider kind 14)
public final class HolderS0 implements injection.ResourceCatalog {
    public final ProviderFactory2 factory;

    public HolderS0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
