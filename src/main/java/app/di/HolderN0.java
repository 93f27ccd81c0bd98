/*
 * A ReaderSourceFactory that ProviderFactory2 builds for id 70, keeping the factory for itself
 * too.
 */
package app.di;

public final class HolderN0 extends ReaderSourceFactory {
    public final ProviderFactory2 factory;

    public HolderN0(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
