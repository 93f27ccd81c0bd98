package app.player2;

import app.calendar.flows.Utils;
import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
 * fields by their minified names (a to h, in this order).
 */
public final class PlayerSetup {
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
    /** The next episode's preload job, cancelled when another episode loads. */
    public Object preloadJob;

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
}
