/*
 * Builds one GenreListConverter when the class loads and shares it as a static field.
 */
package app.state;

import converters.GenreListConverter;

public abstract class DataStores {
    public static final GenreListConverter store;
    static {
        store = new GenreListConverter();
    }
}
