package app.di;

/**
 * The catalogue's view-model factory (ComponentRefI, id 33): the reducer's parts (its activity component's), as ScreenViewModelFactory case 10 reads it:
 * the ProviderFactory2 that built it (component). It stood nowhere; written from that case.
 */
public abstract class TitleListFactory implements injection.TitleDataSource {
    public final ProviderFactory2 component;

    public TitleListFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
