/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefJ0 {
    public final ProviderFactory2 component;

    public ComponentRefJ0(ProviderFactory2 comp) {
        component = comp;
    }
}
