package app.di;

/**
 * The root tabs' assisted view model factory (ProviderFactory2 id 52, ComponentRefX) under the name
 * app.ui.factories.ScreenViewModelFactory's root tabs constructor and default case take it by. Stood
 * nowhere; written from that class.
 */
public abstract class RootTabsAssistedFactory {
    public final ProviderFactory2 component;

    protected RootTabsAssistedFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
