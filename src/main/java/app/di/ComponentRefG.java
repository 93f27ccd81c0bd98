package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefG {
    public final ProviderFactory2 component;

    public ComponentRefG(ProviderFactory2 comp) {
        component = comp;
    }
}
