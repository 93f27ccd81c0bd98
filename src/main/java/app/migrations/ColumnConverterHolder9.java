/*
 * Exposes one static IndexedCallback, created with index 9 when the class loads.
 */
package app.migrations;

import scheduling.IndexedCallback;

public abstract class ColumnConverterHolder9 {
    public static final IndexedCallback converter = new IndexedCallback(9);
}
