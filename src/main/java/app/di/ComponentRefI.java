package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefI {
    public final ProviderFactory2 component;

    public ComponentRefI(ProviderFactory2 comp) {
        component = comp;
    }
}
