/*
 * Keeps the ProviderFactory2 that built it for id 9 and adds nothing else.
 */
package app.di;

public final class HolderM {
    public final ProviderFactory2 factory;

    public HolderM(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
