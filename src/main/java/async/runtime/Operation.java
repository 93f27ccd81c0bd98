/*
 * Base for operations run through process; toString prints the simple class name, '@' and the hex
 * address from CursorColumns.
 */
package async.runtime;

import app.coroutine.CursorColumns;

public abstract class Operation {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CursorColumns.hexAddress(this);
    }

    public abstract Object process(Object obj);
}
