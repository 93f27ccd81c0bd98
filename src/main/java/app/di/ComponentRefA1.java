/*
 * Passes its ProviderFactory2 to ListsManageActionsFactory and keeps the same reference itself.
 */
package app.di;

public final class ComponentRefA1 extends ListsManageActionsFactory {
    public final ProviderFactory2 component;

    public ComponentRefA1(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
