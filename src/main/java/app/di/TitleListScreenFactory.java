package app.di;

/**
 * The catalogue's screen factory (ComponentRefG, id 32): the view model's own parts (its activity component's), as ScreenViewModelFactory case 10 reads it:
 * the ProviderFactory2 that built it (component). It stood nowhere; written from that case.
 */
public abstract class TitleListScreenFactory implements injection.PreferencesStore {
    public final ProviderFactory2 component;

    public TitleListScreenFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
