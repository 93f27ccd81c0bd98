/*
 * Keeps the ProviderFactory2 that built it for id 71 and adds nothing else.
 */
package app.di;

public final class HolderO0 {
    public final ProviderFactory2 factory;

    public HolderO0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
