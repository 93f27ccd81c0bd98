package components;

/** The parent a component builder is made under (app.settings.ComponentBuilderImpl's, its one user). */
public interface ComponentParent {
}
