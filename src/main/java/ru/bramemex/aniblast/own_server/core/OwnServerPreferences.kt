package ru.bramemex.aniblast.own_server.core

import android.content.SharedPreferences

/**
 * Where the own server listens: the address and port that ServerPreferences.createProxy hands to
 * the app's OkHttp client, read from the same keys with the same defaults. cmdArgs keeps the saved
 * "aniblast_cmd_args" line (ProviderFactory rebuilds it from the address and port).
 */
class OwnServerPreferences(val ip: String, val port: Int, val cmdArgs: String?) {
    companion object {
        @JvmStatic
        fun fromSharedPreferences(prefs: SharedPreferences): OwnServerPreferences =
            OwnServerPreferences(
                prefs.getString("aniblast_server_ip", "127.0.0.2") ?: "127.0.0.2",
                prefs.getInt("aniblast_server_port", 1984),
                prefs.getString("aniblast_cmd_args", null)
            )
    }
}
