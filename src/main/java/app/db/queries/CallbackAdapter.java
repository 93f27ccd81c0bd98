/*
 * Forwards an ActionCallback call to one of two hosts, chosen by the kind given at construction,
 * and passes the argument on as an ArrayMap.
 */
package app.db.queries;

import callbacks.ActionCallback;
import app.lang.VoidResult;
import arraymap.ArrayMap;

public final class CallbackAdapter implements ActionCallback {

    private final int kind;
    private final Object host;

    public CallbackAdapter(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        VoidResult result = VoidResult.INSTANCE;
        // Kind 0 selects MangaRowMapper, and any other value selects AnimeVideoStore. Both paths
        // return VoidResult.INSTANCE.
        switch (this.kind) {
            case 0: {
                ((MangaRowMapper) this.host).processMap((ArrayMap) arg);
                return result;
            }
            default: {
                ((AnimeVideoStore) this.host).processMap((ArrayMap) arg);
                return result;
            }
        }
    }
}
