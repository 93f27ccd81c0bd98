package V4;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's Closeable.use ending (CloseableKt.closeFinally) under its minified name. */
public final class a0_2 {
    private a0_2() {
    }

    /** Closes the resource; a close failure is added to cause when there is one. */
    public static void k(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
