package app.di;

/**
 * Holds the ProviderFactory2 that built it for id 5.
 */
public final class HolderS0 {
    public final ProviderFactory2 factory;

    public HolderS0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
