/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefH0 {
    public final ProviderFactory2 component;

    public ComponentRefH0(ProviderFactory2 comp) {
        component = comp;
    }
}
