package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
// (the catalogue's TitleListFactory: ScreenViewModelFactory case 10 reads its component)
public final class ComponentRefI extends TitleListFactory {
    public final ProviderFactory2 component;

    public ComponentRefI(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
