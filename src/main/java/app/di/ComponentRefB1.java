/*
 * Passes its ProviderFactory2 to ListsManageFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefB1 extends ListsManageFactory {
    public final ProviderFactory2 component;

    public ComponentRefB1(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
