/*
 * A ReaderReducerFactory that ProviderFactory2 builds for id 69, keeping the factory for itself
 * too.
 */
package app.di;

public final class HolderM0 extends ReaderReducerFactory {
    public final ProviderFactory2 factory;

    public HolderM0(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
