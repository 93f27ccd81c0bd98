/*
 * Keeps the ProviderFactory2 that built it for id 14 and adds nothing else.
 */
package app.di;

public final class HolderQ {
    public final ProviderFactory2 factory;

    public HolderQ(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
