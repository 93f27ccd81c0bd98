/*
 * Disposable whose close only calls the static Disposable.E.
 */
package app.div.factories;

import com.yandex.div.core.Disposable;

public final class DisposeAction implements Disposable {
    @Override
    public final void close() {
        Disposable.E();
    }
}
