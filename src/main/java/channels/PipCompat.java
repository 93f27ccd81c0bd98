package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The download services' notification channels (API 26 and later): "manga_download_channel" and
 * "video_download_channel_v2", low importance so progress updates make no sound.
 */
public final class PipCompat {
    private PipCompat() {
    }

    /** The manga download service's channel. */
    public static NotificationChannel createChannel() {
        return createChannel("manga_download_channel", "Загрузка манги");
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
