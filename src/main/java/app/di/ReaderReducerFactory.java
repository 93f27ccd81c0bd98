package app.di;

/**
 * The manga reader's reducer factory (ProviderFactory2 id 69, HolderM0), the first part of the reader's
 * DependencyHolder (its ChildComponentFactory form), under the name app.ui.factories.ScreenViewModelFactory
 * case 2 casts it to. Stood nowhere; written from the case.
 */
public abstract class ReaderReducerFactory implements ChildComponentFactory {
    public final ProviderFactory2 component;

    protected ReaderReducerFactory(ProviderFactory2 component) {
        this.component = component;
    }
}
