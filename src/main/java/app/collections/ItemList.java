package app.collections;

import java.util.ArrayList;

/**
 * Kotlin's list builder (buildList's ListBuilder, internal to the library) as the favourite-filters
 * sheet's rows are collected in it (FilterStateBuilder); O_2.a ends the build.
 */
public final class ItemList extends ArrayList<Object> {
}
