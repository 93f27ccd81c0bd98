package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' IO dispatcher as the static fields the Java files read (IO, io, b). */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher b = IO;

    private Dispatchers() {
    }
}
