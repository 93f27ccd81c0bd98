package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
// (the catalogue's TitleListSourceFactory: ScreenViewModelFactory case 10 reads its component)
public final class ComponentRefS extends TitleListSourceFactory {
    public final ProviderFactory2 component;

    public ComponentRefS(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
