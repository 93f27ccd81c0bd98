/*
 * Static pass-throughs, each to one Android platform call: notification channel lookup and
 * creation under two fixed channel ids, receiver registration with a flag, canvas clipping, font
 * variation settings, and turning off the default focus highlight. Several of these calls, such as
 * NotificationChannel, clipOutRect and setFontVariationSettings, exist only from API 26.
 */
package audio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioFocusRequest;
import android.text.TextPaint;

import com.yandex.div.core.widget.DivViewWrapper;

public abstract class PlatformCompat {
    public static NotificationChannel getFallbackNotificationChannel(android.app.NotificationManager notificationManager) {
        // Returns null until a channel with this id has been registered with the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackNotificationChannel(String name) {
        // Only builds the channel object; it takes effect once passed to
        // NotificationManager.createNotificationChannel, after which the lookup above finds it.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static void noOp() {
    }

    public static void createAudioFocusRequestBuilder(int focusGain) {
        new AudioFocusRequest.Builder(focusGain);
    }

    public static void registerPrivateReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is RECEIVER_NOT_EXPORTED.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static void setTextFontVariation(TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }

    public static void disableDefaultFocusHighlight(DivViewWrapper dorraRixWrapper) {
        dorraRixWrapper.setDefaultFocusHighlightEnabled(false);
    }

    public static NotificationChannel getAvailabilityChannel(android.app.NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Same pattern as the fallback channel, but with a higher importance level.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
}
