/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefB {
    public final ProviderFactory2 component;

    public ComponentRefB(ProviderFactory2 comp) {
        component = comp;
    }
}
