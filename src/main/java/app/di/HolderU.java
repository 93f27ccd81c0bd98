/*
 * A GartaLinSourceFactory that ProviderFactory2 builds for id 19, keeping the factory for itself
 * too.
 */
package app.di;

public final class HolderU extends GartaLinSourceFactory {
    public final ProviderFactory2 factory;

    public HolderU(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
