/*
 * Passes its ProviderFactory2 to PageListsSourceFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefN extends PageListsSourceFactory {
    public final ProviderFactory2 component;

    public ComponentRefN(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
