package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
// (the catalogue's TitleListLoaderFactory: ScreenViewModelFactory case 10 reads its component)
public final class ComponentRefY extends TitleListLoaderFactory {
    public final ProviderFactory2 component;

    public ComponentRefY(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
