package components;

/** A component builder over its parent (app.settings.ComponentBuilderImpl's base, which passes the parent through). */
public abstract class ComponentBuilderBase {
    public final ComponentParent parent;

    protected ComponentBuilderBase(ComponentParent parent) {
        this.parent = parent;
    }
}
