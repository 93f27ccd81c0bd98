/*
 * Exposes one static IndexedCallback, created with index 8 when the class loads.
 */
package app.migrations;

import scheduling.IndexedCallback;

public abstract class ColumnConverterHolder8 {
    public static final IndexedCallback converter = new IndexedCallback(8);
}
