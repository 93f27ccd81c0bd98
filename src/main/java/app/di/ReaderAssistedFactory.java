package app.di;

/**
 * The manga reader's assisted factory (ProviderFactory2 id 38, ComponentRefM: the one TaggedHolder's
 * kind 29 takes; its scoped dispatcher, chapter loader and ads cache, 39 to 41, come with it) under the
 * name app.ui.factories.ScreenViewModelFactory case 2 casts it to. Stood nowhere; written from the case.
 */
public abstract class ReaderAssistedFactory {
    public final ProviderFactory2 component;

    protected ReaderAssistedFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
