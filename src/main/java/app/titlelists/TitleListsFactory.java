package app.titlelists;

import lists.ListsFactoryBase;
import lists.ListsSource;
import runtime.ListsContext;

/**
 * Adds nothing to ListsFactoryBase; it only passes source and context through.
 */
public final class TitleListsFactory extends ListsFactoryBase {
    public TitleListsFactory(ListsSource source, ListsContext context) {
        super(source, context);
    }
}
