package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.bramemex.aniblast.domain.models.remoteConfig.BlockedUrls;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

import app.json.ApiLogger;

import app.result.ResultPair;

import app.collections.CollectionUtils;

/**
 * Local fallback values for the remote config keys, built once when the class is loaded.
 */
public final class RemoteConfigDefaults {
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    public static final HashMap defaults;

    static {
        // Eight entries; the array size must match the number of pairs filled in below.
        ResultPair[] resultPairArr = new ResultPair[8];

        ApiLogger apiLogger = new ApiLogger();
        Notifications.Companion companion = Notifications.Companion;
        // All three notification keys get the same Notifications default, each serialized to JSON
        // separately.
        String titleListJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(titleListJson, "toJson(...)");
        resultPairArr[0] = new ResultPair("title_list_notifications", titleListJson);

        String AnimeJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(AnimeJson, "toJson(...)");
        resultPairArr[1] = new ResultPair("anime_page_notifications", AnimeJson);

        String MangaJson = apiLogger.toJson(companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(MangaJson, "toJson(...)");

        resultPairArr[2] = new ResultPair("manga_page_notifications", MangaJson);
        // Flags are stored as Boolean and the other values as JSON strings, so readers must expect
        // the right type for each key.
        resultPairArr[3] = new ResultPair("manga_start_enabled", Boolean.TRUE);
        resultPairArr[4] = new ResultPair("anime_start_enabled", Boolean.TRUE);
        resultPairArr[5] = new ResultPair("app_available", Boolean.TRUE);
        resultPairArr[6] = new ResultPair("ru_blocked", Boolean.FALSE);

        String blockedUrlsJson = apiLogger.toJson(BlockedUrls.Companion.getDefault());
        Intrinsics.checkNotNullExpressionValue(blockedUrlsJson, "toJson(...)");
        resultPairArr[7] = new ResultPair("blocked_urls", blockedUrlsJson);

        // Each key in the map is the first element of its pair.
        defaults = CollectionUtils.hashMapOf(resultPairArr);
    }
}
