/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefH {
    public final ProviderFactory2 component;

    public ComponentRefH(ProviderFactory2 comp) {
        component = comp;
    }
}
