package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
// (the catalogue's TitleListScreenFactory: ScreenViewModelFactory case 10 reads its component)
public final class ComponentRefG extends TitleListScreenFactory {
    public final ProviderFactory2 component;

    public ComponentRefG(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
