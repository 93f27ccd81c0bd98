package app.di;

/**
 * The history page's assisted factory (ProviderFactory2 id 67, ComponentRefK0: the one its base,
 * app.ui.HiltBaseFragment, takes from componentRefProvider) under the name
 * app.ui.factories.ScreenViewModelFactory case 1 casts it to. Stood nowhere; written from the case.
 */
public abstract class MangaChaptersAssistedFactory {
    public final ProviderFactory2 component;

    protected MangaChaptersAssistedFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
