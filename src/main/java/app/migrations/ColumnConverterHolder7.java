/*
 * Exposes one static IndexedCallback, created with index 7 when the class loads.
 */
package app.migrations;

import scheduling.IndexedCallback;

public abstract class ColumnConverterHolder7 {
    public static final IndexedCallback converter = new IndexedCallback(7);
}
