package app.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.internal.play_billing.O_2;

import pelvedex.PendingDownloadSelectionEntity;
import app.base.Failure;
import app.cache4.ImageCacheService;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.EmptyMapHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.StateFlowFactory;
import app.json.ApiLogger;
import app.playlist2.DownloadRepository;
import app.coroutines.CoroutineUtils;
import text.match.StringUtils;
import ru.bramemex.aniblast.data.repository.DownloadRepositoryImpl$parseLegacyPendingQualities$fragmentsByVoiceActing$1$1$1;
import ru.bramemex.aniblast.data.repository.DownloadRepositoryImpl$parseLegacyPendingQualities$qualities$1$1;
import ru.bramemex.aniblast.data.repository.DownloadRepositoryImpl$toDomain$qualitiesRaw$1$1;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

public final class PendingSelectionParser implements DownloadRepository {
    public final AppDataBase database;
    public final Context context;
    public final ImageCacheService posterCacheCoordinator;
    public final ApiLogger json;
    public final MutableStateFlow scope;

    public PendingSelectionParser(AppDataBase appDataBase, Context context, ImageCacheService imageCacheService) {
        this.database = appDataBase;
        this.context = context;
        this.posterCacheCoordinator = imageCacheService;
        this.json = new ApiLogger();
        this.scope = StateFlowFactory.create(EmptyMapHolder.INSTANCE);
    }

    /**
     * Builds the domain selection or returns null. A parse failure for the site, voice actings or
     * qualities is caught and yields null rather than an exception.
     */
    public static final PendingDownloadSelection toPendingSelection(PendingSelectionParser pendingSelectionParser, PendingDownloadSelectionEntity entity) {
        ApiLogger apiLogger = pendingSelectionParser.json;
        Object siteResult;
        try {
            siteResult = Site.valueOf(entity.siteJson);
        } catch (Throwable th) {
            siteResult = CoroutineUtils.createFailure(th);
        }
        // A Failure result means parsing threw, so the value is treated as absent.
        Site site2 = (Site) (siteResult instanceof Failure ? null : siteResult);
        if (site2 == null) {
            return null;
        }
        Object voiceActingsResult;
        try {
            Object c = apiLogger.fromJson(entity.voiceActingsJson, String[].class);
            voiceActingsResult = CollectionUtils.asList((Object[]) c);
        } catch (Throwable th2) {
            voiceActingsResult = CoroutineUtils.createFailure(th2);
        }
        List list2 = (List) (voiceActingsResult instanceof Failure ? null : voiceActingsResult);
        if (list2 == null) {
            return null;
        }
        Object qualitiesResult;
        try {
            qualitiesResult = (Map) apiLogger.fromJsonOfType(entity.qualitiesJson, new DownloadRepositoryImpl$toDomain$qualitiesRaw$1$1().getType());
        } catch (Throwable th3) {
            qualitiesResult = CoroutineUtils.createFailure(th3);
        }
        Map map = (Map) (qualitiesResult instanceof Failure ? null : qualitiesResult);
        // a blank video URL means the qualities were stored in the legacy format
        if (map != null) {
            ArrayList all = CollectionUtils.flatten(map.values());
            for (Object quality : all) {
                if (StringUtils.isBlank(((VideoQuality) quality).getVideoData().getVideoUrl())) {
                    // A single blank URL discards the whole modern parse and sends every quality
                    // through the legacy path.
                    map = null;
                    break;
                }
            }
        }
        // Legacy path: qualitiesJson is parsed again with a different type, mapping each voice
        // acting to quality names. Each quality is then rebuilt without a real video URL.
        if (map == null) {
            Object emptyMap = EmptyMapHolder.INSTANCE;
            Object legacyResult;
            try {
                legacyResult = (Map) apiLogger.fromJsonOfType(entity.qualitiesJson, new DownloadRepositoryImpl$parseLegacyPendingQualities$qualities$1$1().getType());
            } catch (Throwable th4) {
                legacyResult = CoroutineUtils.createFailure(th4);
            }
            Map map3 = (Map) (legacyResult instanceof Failure ? null : legacyResult);
            if (map3 != null) {
                Object fragmentsResult;
                try {
                    String str = entity.fragmentsByVoiceActingJson;
                    if (str != null) {
                        fragmentsResult = (Map) apiLogger.fromJsonOfType(str, new DownloadRepositoryImpl$parseLegacyPendingQualities$fragmentsByVoiceActing$1$1$1().getType());
                    } else {
                        fragmentsResult = null;
                    }
                    // A missing fragments column is treated like an empty map, so every quality
                    // gets null fragments.
                    if (fragmentsResult == null) {
                        fragmentsResult = emptyMap;
                    }
                } catch (Throwable th5) {
                    fragmentsResult = CoroutineUtils.createFailure(th5);
                }
                // A fragments parse failure is treated as missing. It does not drop the selection.
                Map map4 = (Map) (!(fragmentsResult instanceof Failure) ? fragmentsResult : emptyMap);
                int v = O_2.v(map3.size());
                // Insertion order follows the stored JSON, so voice actings keep their saved
                // order.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(v);
                for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
                    Object key = entry.getKey();
                    String str2 = (String) entry.getKey();
                    Iterable iterable = (Iterable) entry.getValue();
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (String str3 : (Iterable<String>) iterable) {
                        EmptyList fragments = EmptyList.INSTANCE;
                        Map map6 = (Map) map4.get(str2);
                        // Fragments are an empty list only when this voice acting and quality are
                        // flagged exactly true. An absent, false or non-Boolean flag gives null.
                        if (map6 == null || !Boolean.TRUE.equals(map6.get(str3))) {
                            fragments = null;
                        }
                        VideoSource videoSource = VideoSource.UNKNOWN;
                        // Legacy entries carry no URL. They get an empty URL and an UNKNOWN
                        // source.
                        arrayList.add(new VideoQuality(str3, new VideoData(null, "", fragments, videoSource)));
                    }
                    linkedHashMap.put(key, arrayList);
                }
                map = linkedHashMap;
            }
            if (map == null) {
                // Neither format parsed, so the selection is dropped.
                return null;
            }
        }
        long j = entity.id;
        int animeId = entity.animeId;
        int episodeNumber = entity.episodeNumber;
        String animeUrl = entity.animeUrl;
        String animeTitle = entity.animeTitle;
        String animePosterUrl = entity.animePosterUrl;
        String missedField = entity.missedField;
        String missedValue = entity.missedValue;
        return new PendingDownloadSelection(j, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, site2, list2, map, missedField, missedValue);
    }
}
