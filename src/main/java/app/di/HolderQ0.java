/*
 * Keeps the ProviderFactory2 that built it for id 73 and adds nothing else.
 */
package app.di;

public final class HolderQ0 {
    public final ProviderFactory2 factory;

    public HolderQ0(ProviderFactory2 factory) {
        this.factory = factory;
    }
}
