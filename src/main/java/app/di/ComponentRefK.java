/*
 * Passes its ProviderFactory2 to PageListsFactory and keeps the same reference.
 */
package app.di;

public final class ComponentRefK extends PageListsFactory {
    public final ProviderFactory2 component;

    public ComponentRefK(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
