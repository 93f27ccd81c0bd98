/*
 * Passes its ProviderFactory2 to ListsManageSourceFactory, keeps the same reference, and is usable
 * as an ItemFactory.
 */
package app.di;

public final class ComponentRefC1 extends ListsManageSourceFactory implements ItemFactory {
    public final ProviderFactory2 component;

    public ComponentRefC1(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
