/*
 * Holds one ProviderFactory2 reference, set once in the constructor.
 */
package app.di;

public final class ComponentRefA {
    public final ProviderFactory2 component;

    public ComponentRefA(ProviderFactory2 comp) {
        component = comp;
    }
}
