package android.support.v4.media;

import app.player2.PlayerVideoQuery;
import app.player2.ResultFlow;
import app.player2.SavePositionLambda;
import app.player2.SyncEpisodeFiles;

import app.calendar.flows.Utils;
import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chronology.StreamResolver;
import app.titles3.FlowErrorHandler;
import flows.BlockFlow;
import flows.ColdFlow;
import flows.ConfiguredFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.titles5.VideoPlayerState;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.TitleVideoSelection;

import text.match.NumberParser;
import text.match.StringUtils;

import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodePlaylist;
import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import ru.bramemex.aniblast.domain.models.VideoSource;

/**
 * The video player's session: the parts its episode loading shares (PlayerActionHandler's
 * mediaSession, the collectors' playlist/controller), filled by ActivityModule.createMediaSession.
 * R8 merged it with other classes into android.support.v4.media.d_2, where the player files read its
 * fields by their minified names (a to h, in this order). Its loads (episodeFlow,
 * localEpisodeFlow, selectEpisode) stood in d_2 too; FlowErrorHandler's stages 9 and 10 log their
 * errors.
 */
public final class PlayerSetup implements PlaylistController {
    /** The player (PlayerController): position and duration for the saved position. */
    public Object player;
    /** The watch history (WatchHistoryRepository). */
    public Object watchHistory;
    /** The episode list builder (app.titles5.EpisodeListLoader). */
    public Object episodeListLoader;
    /** The video settings (app.titles5.VideoPlayerState), whose loading state the loads set. */
    public Object videoSettings;
    /** The saved video selections and positions (PlayerVideoQuery). */
    public Object videoQuery;
    /** The ad shown at an episode's end (EpisodeEndAdLoader), preloaded while the episode plays. */
    public Object endAdLoader;
    /** The downloads (DownloadUseCase), for the episode's local files. */
    public Object downloadUseCase;
    /** The pending next episode (ActionLauncher's countdown after an episode ends), cancelled when another episode loads. */
    public kotlinx.coroutines.Job preloadJob;

    /** Builds an episode whose playlists group the local files by voice acting. */
    public static final Episode buildLocalEpisode(PlayerSetup controller, int number, List list) {
        // LinkedHashMap keeps the voice-acting groups in the order each first appears in the list,
        // and that order becomes the playlist order.
        LinkedHashMap<String, List<LocalEpisodeInfo>> byVoiceActing = new LinkedHashMap<>();
        for (LocalEpisodeInfo info : (List<LocalEpisodeInfo>) list) {
            String voiceActing = info.getVoiceActing();
            List<LocalEpisodeInfo> group = byVoiceActing.get(voiceActing);
            if (group == null) {
                group = new ArrayList<>();
                byVoiceActing.put(voiceActing, group);
            }
            group.add(info);
        }
        ArrayList<EpisodePlaylist> playlists = new ArrayList<>(byVoiceActing.size());
        for (Map.Entry<String, List<LocalEpisodeInfo>> entry : byVoiceActing.entrySet()) {
            String key = entry.getKey();
            List<LocalEpisodeInfo> value = entry.getValue();
            ArrayList<VideoQuality> qualities = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
            for (LocalEpisodeInfo info : value) {
                qualities.add(new VideoQuality(info.getQuality(),
                        new VideoData(null, Utils.concat("file://", info.getLocalFilePath()), info.getFragments(),
                                VideoSource.LOCAL)));
            }
            playlists.add(new EpisodePlaylist(key, null, qualities));
        }
        // An empty list produces an episode with no playlists.
        return new Episode(number, null, null, null, playlists);
    }

    /** Picks the entry with the highest numeric quality, e.g. "1080p" over "720p". */
    public static LocalEpisodeInfo highestQuality(List list) {
        Iterator iterator = ((Iterable) list).iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Integer parsed = NumberParser.toIntOrNull(
                        StringUtils.replace(((LocalEpisodeInfo) best).getQuality(), "p", "", true));
                // A quality that does not parse as a number counts as 0.
                int bestValue = parsed != null ? parsed.intValue() : 0;
                do {
                    Object next = iterator.next();
                    Integer nextParsed = NumberParser.toIntOrNull(
                            StringUtils.replace(((LocalEpisodeInfo) next).getQuality(), "p", "", true));
                    int value;
                    if (nextParsed != null) {
                        value = nextParsed;
                    } else {
                        value = 0;
                    }
                    // The strict comparison keeps the earlier entry on ties.
                    if (bestValue < value) {
                        best = next;
                        bestValue = value;
                    }
                } while (iterator.hasNext());
            }
        }
        return (LocalEpisodeInfo) best;
    }

    /** The episode's source on its site with its saved position: Loading, then Error or Success. */
    public final ConfiguredFlow episodeFlow(int number, AnimeInfo info) {
        // The query runs on the background dispatcher, and errors are passed to the attached
        // handler.
        Flow flow = FlowKt.flowOn(((StreamResolver) this.watchHistory).createSource(info.getSite(), info.getUrl(),
                info.getAnimeId(), number), Dispatchers.getIO());
        FlowErrorHandler handler = new FlowErrorHandler(9, null);
        return new ConfiguredFlow(flow, handler);
    }

    /** Saves the episode's position (SavePositionLambda); nothing when the title or episode is null. */
    public final ConfiguredFlow localEpisodeFlow(AnimeInfo info, Episode episode) {
        SavePositionLambda block = new SavePositionLambda(info, episode, this);
        ColdFlow flow = new ColdFlow(block);
        FlowErrorHandler handler = new FlowErrorHandler(10, null);
        return new ConfiguredFlow(flow, handler);
    }

    /** Applies the episode and selection to the player, then stores the selection only if it changed. */
    public final Object selectEpisode(String titleId, Episode episode, TitleVideoSelection selection,
            TitleVideoSelection previous, Continuation continuation) {
        VideoPlayerState state = (VideoPlayerState) this.videoSettings;
        state.setCurrentEpisode(episode);
        // The dubber refresh runs before the quality is set; the final refresh(true) then applies
        // both together with the new episode.
        if (selection != null) {
            String dubber = selection.getDubber();
            if (dubber != null) {
                state.setSelectedVoiceActing(dubber);
                state.selectQuality(false);
            }
        }
        if (selection != null) {
            String quality = selection.getQuality();
            if (quality != null) {
                state.setSelectedQualityName(quality);
                state.setSelectedSource(selection.getQualitySource());
            }
        }
        state.selectQuality(true);
        state.setAutoSelectDone(true);
        VideoPlayerState current = (VideoPlayerState) this.videoSettings;
        String dubber = current.getSelectedVoiceActing();
        VideoQuality currentQuality = current.getSelectedQuality();
        String quality = currentQuality != null ? currentQuality.getQuality() : null;
        VideoQuality playing = ((VideoPlayerState) this.videoSettings).getSelectedQuality();
        VideoSource source;
        if (playing == null || (source = playing.getSource()) == null) {
            source = VideoSource.UNKNOWN;
        }
        TitleVideoSelection chosen = new TitleVideoSelection(titleId, dubber, quality, source);
        Unit unit = Unit.INSTANCE;
        // Saving is skipped when nothing was chosen or when dubber, quality and source all equal
        // the previous selection (a null previous compares as all-null fields); a suspended save
        // returns COROUTINE_SUSPENDED so the caller resumes later, otherwise Unit.
        Object result;
        // The saved selection is read back from the player state after both refreshes, not copied
        // from the incoming selection, so it records what the player actually settled on.
        if (chosen.getDubber() == null && chosen.getQuality() == null
                || Intrinsics.areEqual(previous != null ? previous.getDubber() : null, chosen.getDubber())
                && Intrinsics.areEqual(previous != null ? previous.getQuality() : null, chosen.getQuality())
                && (previous != null ? previous.getQualitySource() : null) == chosen.getQualitySource()
                || (result = ((PlayerVideoQuery) this.videoQuery).save(chosen, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = unit;
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    /** The next episode's source, preloaded: its downloaded files or its site's answer, as NextContentLoadedAction. */
    public static final ResultFlow nextEpisodeFlow(PlayerSetup controller, AnimeInfo info, int number) {
        // Loads the files for the episode after the given number, with the work run on the
        // background dispatcher.
        SyncEpisodeFiles task = new SyncEpisodeFiles(controller, info, number + 1);
        Flow flow = FlowKt.flowOn(new BlockFlow((scope, continuation) -> task.fetch((ProducerScope) scope, (Continuation) continuation)), Dispatchers.getDefault());
        ResultFlow mapped = new ResultFlow(flow, 3);
        return new ResultFlow(mapped, 4);
    }
}
