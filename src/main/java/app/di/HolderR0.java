/*
 * Keeps the ProviderFactory2 that built it for id 74 and adds nothing else.
 */
package app.di;

public final class HolderR0 {
    public final ProviderFactory2 factory;

    public HolderR0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
