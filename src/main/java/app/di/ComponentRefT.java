/*
 * Passes its ProviderFactory2 to ChaptersFactory, keeps the same reference, and is usable as a
 * ComponentFactory.
 */
package app.di;

public final class ComponentRefT extends ChaptersFactory implements ComponentFactory {
    public final ProviderFactory2 component;

    public ComponentRefT(ProviderFactory2 comp) {
        super(comp);
        component = comp;
    }
}
