package app.di;

/**
 * Holds the ProviderFactory2 that built it for id 23.
 */
public final class HolderY {
    public final ProviderFactory2 factory;

    public HolderY(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
