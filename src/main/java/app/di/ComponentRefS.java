package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefS extends ListsManageSourceFactory {
    public final ProviderFactory2 component;

    public ComponentRefS(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
