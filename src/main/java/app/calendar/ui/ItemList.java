/*
 * Builds a HeaderItemsSection from a text value builder, an item list and a page list adapter;
 * items and adapter are null-checked only after the super constructor has received them.
 */
package app.calendar.ui;

import kotlin.jvm.internal.Intrinsics;

import text.TextValueBuilder;

import java.util.List;

public final class ItemList extends HeaderItemsSection {
    // Every variant hands the same arguments to the section.
    public ItemList(TextValueBuilder valueBuilder, List list, adapters.PageListAdapter adapter, int variant) {
        super(valueBuilder, list, adapter);
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(adapter, "listAdapter");
    }
}
