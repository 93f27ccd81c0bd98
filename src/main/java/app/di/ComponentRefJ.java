package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefJ {
    public final ProviderFactory2 component;

    public ComponentRefJ(ProviderFactory2 comp) {
        component = comp;
    }
}
