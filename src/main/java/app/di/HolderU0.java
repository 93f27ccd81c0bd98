/*
 * Keeps the ProviderFactory2 that built it for id 7 and adds nothing else.
 */
package app.di;

public final class HolderU0 {
    public final ProviderFactory2 factory;

    public HolderU0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
