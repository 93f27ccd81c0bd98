/*
 * A DownloadedListSourceFactory that ProviderFactory2 builds for id 18, keeping the factory for
 * itself too.
 */
package app.di;

public final class HolderT extends DownloadedListSourceFactory {
    public final ProviderFactory2 factory;

    public HolderT(ProviderFactory2 factory) {
        super(factory);
        this.factory = factory;
    }
}
