/*
 * Keeps the ProviderFactory2 that built it for id 15 and adds nothing else.
 */
package app.di;

public final class HolderR {
    public final ProviderFactory2 factory;

    public HolderR(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
