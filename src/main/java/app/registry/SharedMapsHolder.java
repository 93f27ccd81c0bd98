/*
 * Creates one SharedMaps when the class loads and shares it through a static field.
 */
package app.registry;

public abstract class SharedMapsHolder {
    public static final SharedMaps shared = new SharedMaps();
}
