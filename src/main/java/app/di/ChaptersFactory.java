package app.di;

/**
 * The chapter list's factory (ComponentRefT, id 2): app.ui.screens.ScreenViewModelFactory case 1 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class ChaptersFactory {
    public final ProviderFactory2 component;

    public ChaptersFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
