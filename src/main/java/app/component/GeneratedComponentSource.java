package app.component;

/**
 * An Android class that holds its DI component (the application: AppComponent).
 */
public interface GeneratedComponentSource {
    Object getComponent();
}
