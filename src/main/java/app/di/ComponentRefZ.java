package app.di;

/**
 * Wraps one ProviderFactory2, fixed at construction and never reassigned afterwards.
 */
public final class ComponentRefZ {
    public final ProviderFactory2 component;

    public ComponentRefZ(ProviderFactory2 comp) {
        component = comp;
    }
}
