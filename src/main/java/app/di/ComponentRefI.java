package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefI extends ListsManageFactory {
    public final ProviderFactory2 component;

    public ComponentRefI(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
