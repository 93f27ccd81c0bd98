package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/** app.coroutine.Dispatchers under its minified name, as the home feed's sections read it (b: IO). */
public final class Q_2 {
    public static final CoroutineDispatcher b = Dispatchers.b;

    private Q_2() {
    }
}
