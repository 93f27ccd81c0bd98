package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefB1 {
    public final ProviderFactory2 component;

    public ComponentRefB1(ProviderFactory2 comp) {
        component = comp;
    }
}
