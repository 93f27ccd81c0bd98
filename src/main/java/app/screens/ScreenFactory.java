package app.screens;

import app.player.urls.StreamUrls;

import java.util.List;

import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodePlaylist;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;

/**
 * The stories' mapper's source (ActionMapper kind 2): an episode's stream addresses, its first
 * playlist's first quality (video, and audio when the site serves it apart).
 */
public final class ScreenFactory {
    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    /** Null for no episode, or one without a playlist or a quality. */
    public static StreamUrls resolveStreamUrls(Episode episode) {
        if (episode == null || episode.getPlaylist().isEmpty()) {
            return null;
        }
        List<VideoQuality> qualities = ((EpisodePlaylist) episode.getPlaylist().get(0)).getQualities();
        if (qualities.isEmpty()) {
            return null;
        }
        VideoData data = qualities.get(0).getVideoData();
        return new StreamUrls(data.getVideoUrl(), data.getAudioUrl());
    }
}
