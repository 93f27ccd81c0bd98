/*
 * Preload reference whose cancel only calls the static PreloadReference.Companion.a().
 */
package app.div.factories;

import com.yandex.div.core.DivPreloader;

public final class PreloadCancel implements DivPreloader.PreloadReference {
    @Override
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.a();
    }
}
