/*
 * Keeps the ProviderFactory2 that built it for id 8 and adds nothing else.
 */
package app.di;

public final class HolderV0 {
    public final ProviderFactory2 factory;

    public HolderV0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
