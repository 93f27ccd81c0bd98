package V4;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's Closeable.use ending (CloseableKt.closeFinally) under its minified name, and the
 * warning log the rows write under the class that failed (u: the Yandex end page's bind failure).
 */
public final class a0_2 {
    private a0_2() {
    }

    /** Closes the resource; a close failure is added to cause when there is one. */
    public static void k(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }

    /** The list, or null when it is empty (Kotlin's takeIf { it.isNotEmpty() }): the rows' change payloads. */
    public static java.util.List T(java.util.List list) {
        return lists.ListUtils.nullIfEmpty(list);
    }

    /** The app's lifecycle log line (logging.AppLog.log): the back press of SwitchingLambda's cases 24 and 25. */
    public static void o(Class<?> source, String tag, String message) {
        logging.AppLog.log(source, tag, message);
    }

    /** Kotlin's lazy (LazyKt.lazy, synchronized): the download notice's notification manager. */
    public static kotlin.Lazy J(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Logs message as a warning tagged with the class's simple name. */
    public static void u(Class<?> source, String message) {
        android.util.Log.w(source.getSimpleName(), message);
    }

    /** The error log line under the class that failed (logging.logError): the DI's SSL set-up. */
    public static void Y(Class<?> source, String tag, Throwable error, String message) {
        logging.AppLogger.logError(source, tag, error, message);
    }

    /** Room.databaseBuilder under its minified name, as the DI's database case builds anime.db with it. */
    public static <T extends androidx.room.RoomDatabase> app.database.DatabaseBuilder<T> n(android.content.Context context, String name, Class<T> klass) {
        return new app.database.DatabaseBuilder<>(androidx.room.Room.databaseBuilder(context, klass, name));
    }
}
