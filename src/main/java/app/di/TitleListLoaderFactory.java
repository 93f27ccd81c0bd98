package app.di;

/**
 * The catalogue's loader factory (ComponentRefY, id 53): the loader's preferences, as ScreenViewModelFactory case 10 reads it:
 * the ProviderFactory2 that built it (component). It stood nowhere; written from that case.
 */
public abstract class TitleListLoaderFactory implements injection.TextStyles {
    public final ProviderFactory2 component;

    public TitleListLoaderFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
