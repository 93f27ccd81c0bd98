/*
 * Image load reference whose cancel runs one of two static calls, chosen by the kind given at
 * construction.
 */
package app.div.factories;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class ImageLoadCancel implements LoadReference {
    public ImageLoadCancel(int kind) {
        this.kind = kind;
    }

    @Override
    public final void cancel() {
        // kind 0 calls the request-executor stub; every other value calls SvgDivImageLoader.c().
        switch (this.kind) {
            case 0:
                DivRequestExecutor$Companion$STUB$1.a();
                return;
            default:
                SvgDivImageLoader.c();
                return;
        }
    }

    public final int kind;
}
