/*
 * Reads the server settings from SharedPreferences: the SOCKS proxy host and port, whether
 * auto-start is on, and whether the own server's notice was closed. Each read falls back to a
 * fixed default when its key is missing.
 */
package app.server;

import android.content.SharedPreferences;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ServerPreferences {
    public final SharedPreferences preferences;

    public ServerPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The preferences under the name the catalogue's notices read them by (NotificationFlow, NotificationDismissFlow). */
    public final SharedPreferences getPrefs() {
        return preferences;
    }

    public final Proxy createProxy() {
        SharedPreferences sharedPreferences = this.preferences;
        // The default covers a missing key, and the null check below covers a key stored as null,
        // so the host passed on is never null.
        String string = sharedPreferences.getString("aniblast_server_ip", "127.0.0.2");
        if (string == null) {
            string = "127.0.0.2";
        }

        // The port defaults to 1984; a stored port outside 0–65535 makes InetSocketAddress throw
        // IllegalArgumentException.
        return new Proxy(
                Proxy.Type.SOCKS,
                new InetSocketAddress(
                        string,
                        sharedPreferences.getInt("aniblast_server_port", 1984)
                )
        );
    }

    public final boolean isAutoStartEnabled() {
        // Off unless the key was saved as true.
        return this.preferences.getBoolean("aniblast_server_auto_start_1", false);
    }

    /** Whether the own server's notice was closed (NotificationDismissFlow saves it). */
    public final boolean isOwnServerNotificationViewed() {
        return this.preferences.getBoolean("aniblast_server_notification_viewed_2", false);
    }
}
