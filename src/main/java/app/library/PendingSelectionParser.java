/*
 * Implements the download repository over the app database, one Gson instance and an in-memory map
 * of per-episode byte values. Most operations build a helper object or call a helper function with
 * this repository and return its result directly. savePendingSelection and refreshAnime instead
 * run their lambda on the IO dispatcher through withContext. The static toPendingSelection turns a
 * stored pending-selection row into its domain model: it parses the site name and JSON columns,
 * and rebuilds the qualities from an older layout when the current one fails or is incomplete.
 * setEpisodeSize changes the shared map with a compare-and-set loop, so concurrent writers do not
 * lose each other's updates.
 */
package app.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result.Failure;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import pelvedex.PendingDownloadSelection2;
import app.cache4.ImageCacheService;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.gson.Gson;
import app.playlist2.DownloadRepository;
import app.coroutines.CoroutineUtils;
import text.match.StringUtils;
import ru.bramemex.aniblast.data.repository.FragmentsByVoiceActingTypeToken;
import ru.bramemex.aniblast.data.repository.QualitiesRawTypeToken;
import ru.bramemex.aniblast.data.repository.QualitiesTypeToken;
import ru.bramemex.aniblast.data.source.AppDataBase;
import kotlin.Unit;
import ru.bramemex.aniblast.domain.models.DownloadPreferences;
import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

public final class PendingSelectionParser implements DownloadRepository {
    public final AppDataBase database;
    public final Context context;
    public final ImageCacheService posterCacheCoordinator;
    /**
     * One Gson instance shared by every parse in toPendingSelection.
     */
    public final Gson json;
    /**
     * Holds a map from anime URL to a map of episode number to byte count; it starts empty and
     * setEpisodeSize is the only writer shown.
     */
    public final MutableStateFlow scope;

    public PendingSelectionParser(AppDataBase appDataBase, Context context, ImageCacheService imageCacheService) {
        this.database = appDataBase;
        this.context = context;
        this.posterCacheCoordinator = imageCacheService;
        this.json = new Gson();
        this.scope = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    }

    /**
     * Returns null when the site name or the voice-acting list cannot be parsed, or when the
     * qualities parse in neither layout; each parse catches any Throwable into a failure value
     * rather than letting it escape.
     */
    public static final PendingDownloadSelection toPendingSelection(PendingSelectionParser pendingSelectionParser, PendingDownloadSelection2 entity) {
        Gson apiLogger = pendingSelectionParser.json;
        Object siteResult;
        try {
            siteResult = Site.valueOf(entity.siteJson);
        } catch (Throwable th) {
            siteResult = CoroutineUtils.createFailure(th);
        }
        // A failure value counts as "absent", so an unknown site name ends the conversion with
        // null.
        Site site2 = (Site) (siteResult instanceof Failure ? null : siteResult);
        if (site2 == null) {
            return null;
        }
        Object voiceActingsResult;
        try {
            // The voice actings are stored as a JSON array of strings and turned into a list.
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
            // First try the current layout, where each voice acting maps to full VideoQuality
            // objects.
            qualitiesResult = (Map) apiLogger.fromJson(entity.qualitiesJson, new QualitiesRawTypeToken().getType());
        } catch (Throwable th3) {
            qualitiesResult = CoroutineUtils.createFailure(th3);
        }
        Map map = (Map) (qualitiesResult instanceof Failure ? null : qualitiesResult);
        // a blank video URL means the qualities were stored in the legacy format
        if (map != null) {
            // The check runs over the qualities of all voice actings together: one blank URL
            // anywhere discards the whole parsed map and sends it to the fallback below.
            ArrayList all = CollectionUtils.flatten(map.values());
            for (Object quality : all) {
                if (StringUtils.isBlank(((VideoQuality) quality).getVideoData().getVideoUrl())) {
                    map = null;
                    break;
                }
            }
        }
        if (map == null) {
            Object emptyMap = MapsKt.emptyMap();
            Object legacyResult;
            try {
                // Fallback layout: each voice acting maps to a plain list of quality names.
                legacyResult = (Map) apiLogger.fromJson(entity.qualitiesJson, new QualitiesTypeToken().getType());
            } catch (Throwable th4) {
                legacyResult = CoroutineUtils.createFailure(th4);
            }
            Map map3 = (Map) (legacyResult instanceof Failure ? null : legacyResult);
            if (map3 != null) {
                Object fragmentsResult;
                try {
                    String str = entity.fragmentsByVoiceActingJson;
                    // A missing fragments column, a null parse, or a parse failure (see below) all
                    // end up as the empty map, so the fragment data never blocks the conversion.
                    if (str != null) {
                        fragmentsResult = (Map) apiLogger.fromJson(str, new FragmentsByVoiceActingTypeToken().getType());
                    } else {
                        fragmentsResult = null;
                    }
                    if (fragmentsResult == null) {
                        fragmentsResult = emptyMap;
                    }
                } catch (Throwable th5) {
                    fragmentsResult = CoroutineUtils.createFailure(th5);
                }
                Map map4 = (Map) (!(fragmentsResult instanceof Failure) ? fragmentsResult : emptyMap);
                int v = MapsKt.mapCapacity(map3.size());
                // A LinkedHashMap keeps the voice actings in the order the parsed map yields them,
                // presized from its entry count.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(v);
                for (Map.Entry entry : (Set<Map.Entry>) map3.entrySet()) {
                    Object key = entry.getKey();
                    String str2 = (String) entry.getKey();
                    Iterable iterable = (Iterable) entry.getValue();
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (String str3 : (Iterable<String>) iterable) {
                        EmptyList fragments = EmptyList.INSTANCE;
                        Map map6 = (Map) map4.get(str2);
                        // The fragments list is empty only when the fragments map marks this voice
                        // acting and quality name with TRUE; otherwise it is null. Example:
                        // fragments {"A": {"720": true}} gives A/720 an empty list, while A/480
                        // and every quality of B get null.
                        if (map6 == null || !Boolean.TRUE.equals(map6.get(str3))) {
                            fragments = null;
                        }
                        VideoSource videoSource = VideoSource.UNKNOWN;
                        // Rebuilt qualities have no video URL (empty string) and an UNKNOWN
                        // source, since the older layout stores only the quality name.
                        arrayList.add(new VideoQuality(str3, new VideoData(null, "", fragments, videoSource)));
                    }
                    linkedHashMap.put(key, arrayList);
                }
                map = linkedHashMap;
            }
            // Still null only when the older layout failed to parse as well.
            if (map == null) {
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
        // The remaining columns are copied unchanged; the site, voice actings and qualities come
        // from the parses above.
        return new PendingDownloadSelection(j, animeUrl, animeTitle, animePosterUrl, animeId, episodeNumber, site2, list2, map, missedField, missedValue);
    }

    @Override
    public final Object getPendingSelections(Continuation<? super List<PendingDownloadSelection>> $completion) {
        return PendingSelectionsContinuationKt.getPendingSelections(this, $completion);
    }

    @Override
    public final Object getDownloadPreferences(String animeUrl, Continuation<? super DownloadPreferences> $completion) {
        return new LoadDownloadPreferences(this, animeUrl).load($completion);
    }

    @Override
    public final Object cancelDownloadedTitle(long episodeNumber, int progress, DownloadStatus downloadStatus, Continuation<? super Unit> $completion) {
        // Passes the id, progress and status on to UpdateDownloadStatusCoroutine and returns
        // whatever its run returns.
        return new UpdateDownloadStatusCoroutine(this, episodeNumber, progress, downloadStatus).run($completion);
    }

    @Override
    public final Object cancelDownloadedChapter(long chapterId, int progress, DownloadStatus downloadStatus, Continuation<? super Unit> $completion) {
        return new CancelDownloadAction(this, chapterId, progress, downloadStatus).invoke($completion);
    }

    @Override
    public final Object saveChapterList(long chapterId, List<String> chapters, Continuation<? super Unit> $completion) {
        // The helper takes the chapter list before the id, the reverse of this method's parameter
        // order.
        return new SaveChapterListAction(this, chapters, chapterId).invoke($completion);
    }

    @Override
    public final Object directoryByteCount(String url, Continuation<? super Long> $completion) {
        return new DirectoryByteCount(this, url).calculate($completion);
    }

    @Override
    public final Object localFileSizeSum(String url, Continuation<? super Long> $completion) {
        return new LocalFileSizeSum(this, url).calculate($completion);
    }

    @Override
    public final Object deleteEpisodesByMal(String animeUrl, Continuation<? super Unit> $completion) {
        return DeleteAnimeFilesKt.deleteAnimeFiles(this, animeUrl, $completion);
    }

    @Override
    public final Object deleteChaptersByMal(String mangaUrl, Continuation<? super Unit> $completion) {
        return DeleteMangaFilesKt.deleteMangaFiles(this, mangaUrl, $completion);
    }

    @Override
    public final Object clearMangaDownloads(Continuation<? super Unit> $completion) {
        return ClearMangaDownloadsKt.clearMangaDownloads(this, $completion);
    }

    @Override
    public final Object purgeMissingFiles(Continuation<? super Unit> $completion) {
        return new PurgeMissingFilesCoroutine(this).run($completion);
    }

    @Override
    public final Object saveEpisode(String title, String animeUrl, String posterUrl, int episodeNumber, Site site, Continuation<? super Long> $completion) {
        // The helper takes the anime URL first and this repository last, in a different order from
        // this method's parameters.
        return new AddAnimeDownloadCoroutine(animeUrl, title, posterUrl, episodeNumber, site, this).run($completion);
    }

    @Override
    public final Object savePendingSelection(String animeTitle, String animeUrl, String posterUrl, int animeId, int episodeNumber, Site site, List<String> voiceActings, Map<String, ? extends List<VideoQuality>> qualitiesByVoiceActing, String missedField, String missedValue, Continuation<? super Long> $completion) {
        StoreTitleLambda store = new StoreTitleLambda(this, site, voiceActings, (Map) qualitiesByVoiceActing, animeUrl, animeTitle, posterUrl, animeId, episodeNumber, missedField, missedValue);
        // The lambda is built on the caller's thread with all arguments, then run on the IO
        // dispatcher; the caller resumes with its Long result after withContext returns.
        return BuildersKt.withContext(Dispatchers.getIO(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> store.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont), (Continuation) $completion);
    }

    @Override
    public final Object updateTitleLinks(long episodeNumber, String animeUrl, String episodeUrl, List<kotlin.Pair<String, String>> streams, Continuation<? super Unit> $completion) {
        return new SaveRangesCoroutine(streams, this, episodeNumber, animeUrl, episodeUrl).run($completion);
    }

    @Override
    public final Object storeEpisodeDownloadPath(long episodeNumber, String animeUrl, Continuation<? super Unit> $completion) {
        // Runs DeleteEpisodeCoroutine with the given id and URL.
        return new DeleteEpisodeCoroutine(this, episodeNumber, animeUrl).run($completion);
    }

    /**
     * The episode's live download speed (bytes a second, the download service's ProgressReporter) in scope, the
     * map by anime URL and episode number that the episode list reads (AnimeScopedFlow, UpdateDownloadSpeeds).
     * Not a suspend function: the map is updated in memory on the caller's thread.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void setEpisodeSize(String animeUrl, int episodeNumber, long bytes) {
        Map<String, Map<Integer, Long>> all;
        Map<String, Map<Integer, Long>> updated;
        // Read-copy-update: builds a new outer map in which this anime's inner map gains or
        // replaces the episode entry, leaving the old maps untouched. compareAndSet succeeds only
        // if no other writer swapped the value since it was read; otherwise the loop retries with
        // the newer value. Example: {"u": {1: 500}} with ("u", 2, 800) becomes {"u": {1: 500, 2:
        // 800}}.
        do {
            all = (Map<String, Map<Integer, Long>>) scope.getValue();
            Map<Integer, Long> episodes = all.get(animeUrl);
            updated = MapsKt.plus(all, new kotlin.Pair<>(animeUrl, MapsKt.plus(episodes != null ? episodes : MapsKt.<Integer, Long>emptyMap(), new kotlin.Pair<>(episodeNumber, bytes))));
        } while (!scope.compareAndSet(all, updated));
    }

    @Override
    public final Object deleteEpisode(long episodeId, Continuation<? super Unit> $completion) {
        return new CacheCleanupAction(this, episodeId).invoke($completion);
    }

    @Override
    public final Object deleteChapterById(long chapterId, Continuation<? super Unit> $completion) {
        // The only method here that calls a DAO directly instead of going through a helper.
        return database.downloadedChapterDao().deleteById(chapterId, $completion);
    }

    @Override
    public final Object clearAll(Continuation<? super Unit> $completion) {
        return new DownloadCleanupTask(this).invoke($completion);
    }

    @Override
    public final Flow<List<DownloadedTitleInfo>> observeDownloadedTitles(TitleType titleType) {
        // Each observe method returns a cold Flow built by a helper function with this repository;
        // nothing runs until it is collected.
        return DownloadRecordFlowsKt.observeDownloadedTitles(this, titleType);
    }

    @Override
    public final Flow<List<PendingDownloadSelection>> observePendingSelections() {
        return DownloadRecordFlowsKt.observePendingSelections(this);
    }

    @Override
    public final Flow<Map<Integer, DownloadStatus>> observeAnime(String animeUrl) {
        return DownloadRecordFlowsKt.observeAnime(this, animeUrl);
    }

    @Override
    public final Flow<Map<String, DownloadStatus>> observeManga(String mangaUrl) {
        return DownloadRecordFlowsKt.observeManga(this, mangaUrl);
    }

    @Override
    public final Object refreshAnime(Continuation<? super Unit> $completion) {
        RefreshAnimeLambda clear = new RefreshAnimeLambda(this);
        // Like savePendingSelection, runs its lambda on the IO dispatcher and resumes the caller
        // afterwards.
        return BuildersKt.withContext(Dispatchers.getIO(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> clear.invoke((kotlinx.coroutines.CoroutineScope) scope, (Continuation) cont), (Continuation) $completion);
    }

    @Override
    public final Object storeChapter(String mangaTitle, String mangaUrl, String coverUrl, String chapterUrl, String chapterTitle, Site site, String chapterNumber, Continuation<? super Long> $completion) {
        // The helper takes the manga URL first and this repository last.
        return new AddMangaDownloadCoroutine(mangaUrl, mangaTitle, coverUrl, chapterUrl, chapterTitle, chapterNumber, site, this).run($completion);
    }
}
