package app.di;

/**
 * The catalogue's source factory (ComponentRefS, id 47): the source's filters and site, as ScreenViewModelFactory case 10 reads it:
 * the ProviderFactory2 that built it (component). It stood nowhere; written from that case.
 */
public abstract class TitleListSourceFactory implements injection.FormatRules {
    public final ProviderFactory2 component;

    public TitleListSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
