/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefV {
    public final ProviderFactory2 component;

    public ComponentRefV(ProviderFactory2 comp) {
        component = comp;
    }
}
