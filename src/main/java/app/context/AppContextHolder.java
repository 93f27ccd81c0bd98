package app.context;

import android.content.Context;

/**
 * The application context as the DI hands it on (Hilt's ApplicationContextModule): AppComponent
 * keeps one as its module, and the player and storage bindings make their own. kind tells the
 * holders that SingletonComponent and ActivityModule make (7) from the module's own (0).
 */
public final class AppContextHolder {
    public final Context context;
    public final int kind;

    public AppContextHolder(Context context) {
        this(context, 0);
    }

    public AppContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
