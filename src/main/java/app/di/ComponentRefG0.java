package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefG0 {
    public final ProviderFactory2 component;

    public ComponentRefG0(ProviderFactory2 comp) {
        component = comp;
    }
}
