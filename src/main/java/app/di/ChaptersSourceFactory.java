package app.di;

/**
 * The chapter list's source factory (ComponentRefO, id 43): app.ui.screens.ScreenViewModelFactory case 1 reads its
 * activity component through the ProviderFactory2 it holds. It stood nowhere; written from that case.
 */
public abstract class ChaptersSourceFactory {
    public final ProviderFactory2 component;

    public ChaptersSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
