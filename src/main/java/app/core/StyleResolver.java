package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.resources.MaterialAttributes;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Theme attribute lookups (Material's MaterialAttributes), Gson's JsonParser and the notification
 * channel check, under the name the decompiled files call them by; each hands on to the library.
 */
public final class StyleResolver {
    private StyleResolver() {
    }

    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** The theme's value of attr; throws naming errorName when the theme lacks it. */
    public static TypedValue resolve(int attr, String errorName, Context context) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(errorName + " requires a value for the attribute " + attr + " in the theme");
        }
        return value;
    }

    public static JsonElement parseString(String json) {
        return JsonParser.parseString(json);
    }

    /** Whether the app may post notifications and the channel is not switched off. */
    public static boolean isChannelEnabled(Context context, String channelId) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
