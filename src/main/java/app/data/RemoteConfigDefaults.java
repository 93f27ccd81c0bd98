/*
 * Builds, once at class load, the fallback map of remote config keys. The three notification keys
 * and blocked_urls hold Gson JSON text of their types' defaults. The four flags hold Boolean
 * values, so the map mixes String and Boolean values.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.bramemex.aniblast.domain.models.remoteConfig.BlockedUrls;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

import com.google.gson.Gson;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class RemoteConfigDefaults {
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    /**
     * Filled only by the static block below; its keys are the eight names set there.
     */
    public static final HashMap defaults;

    static {
        // The size must match the eight slots filled below.
        Pair[] resultPairArr = new Pair[8];

        Gson apiLogger = new Gson();
        Notifications.CREATOR companion = Notifications.CREATOR;
        String titleListJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(titleListJson, "toJson(...)");
        resultPairArr[0] = new Pair("title_list_notifications", titleListJson);

        // Each notification key gets its own getDefault call and serialization, though all three
        // go through the same companion.
        String AnimeJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(AnimeJson, "toJson(...)");
        resultPairArr[1] = new Pair("anime_page_notifications", AnimeJson);

        String MangaJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(MangaJson, "toJson(...)");

        resultPairArr[2] = new Pair("manga_page_notifications", MangaJson);
        resultPairArr[3] = new Pair("manga_start_enabled", Boolean.TRUE);
        resultPairArr[4] = new Pair("anime_start_enabled", Boolean.TRUE);
        resultPairArr[5] = new Pair("app_available", Boolean.TRUE);
        resultPairArr[6] = new Pair("ru_blocked", Boolean.FALSE);

        // Serializes BlockedUrls' default the same way, so callers read JSON text rather than the
        // object.
        String blockedUrlsJson = apiLogger.toJson(BlockedUrls.CREATOR.getDefault());
        Intrinsics.checkNotNullExpressionValue(blockedUrlsJson, "toJson(...)");
        resultPairArr[7] = new Pair("blocked_urls", blockedUrlsJson);

        // All eight keys are distinct, so no pair overrides another.
        defaults = MapsKt.hashMapOf(resultPairArr);
    }
}
