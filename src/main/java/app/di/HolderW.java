/*
 * Keeps the ProviderFactory2 that built it for id 0 and adds nothing else.
 */
package app.di;

public final class HolderW {
    public final ProviderFactory2 factory;

    public HolderW(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
