/*
 * Exposes one static IndexedCallback, created with index 10 when the class loads.
 */
package app.migrations;

import scheduling.IndexedCallback;

public abstract class ColumnConverterHolder10 {
    public static final IndexedCallback converter = new IndexedCallback(10);
}
