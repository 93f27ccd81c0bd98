package app.di;

/**
 * The manga reader's source factory (ProviderFactory2 id 70, HolderN0), which the reader's DependencyHolder
 * holds in a SwitchingProvider, under the name app.ui.factories.ScreenViewModelFactory case 2 casts it to.
 * Stood nowhere; written from the case.
 */
public abstract class ReaderSourceFactory {
    public final ProviderFactory2 component;

    protected ReaderSourceFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
