package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefC1 {
    public final ProviderFactory2 component;

    public ComponentRefC1(ProviderFactory2 comp) {
        component = comp;
    }
}
