/*
 * Passes its ProviderFactory2 to RootTabsAssistedFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefX extends RootTabsAssistedFactory {
    public final ProviderFactory2 component;

    public ComponentRefX(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
