/*
 * Keeps the ProviderFactory2 that built it for id 16 and adds nothing else.
 */
package app.di;

public final class HolderS {
    public final ProviderFactory2 factory;

    public HolderS(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
