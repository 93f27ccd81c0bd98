package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefP {
    public final ProviderFactory2 component;

    public ComponentRefP(ProviderFactory2 comp) {
        component = comp;
    }
}
