/*
 * Produces the player's effect flow. The object gathers the media session, episode loader, video
 * settings, playing state, download repository and analytics holder, together with the starting
 * episode index, anime info and downloaded flag. produce wraps an EpisodeLoadSuspend built from
 * this whole object in a BlockFlow. Each produce call builds a new block and a new flow, so
 * separate calls share no block instance.
 */
package app.player2;

import android.support.v4.media.PlayerSetup;

import ru.bramemex.aniblast.domain.models.AnimeInfo;


import app.context.AppContextHolder;
import flows.BlockFlow; // (app.coroutines.flow.FlowWrapper, kotlinx's channelFlow)
import app.titles5.DownloadRepositoryImpl;
import app.titles5.EpisodeListLoader;
import app.titles5.SharedStateHolder;
import app.titles5.VideoPlayerState;
import flow.FlowProducer;

public final class PlayerEffectFlow implements FlowProducer {

    public final boolean isDownloaded;
    public final int episodeIndex;
    public final AnimeInfo animeInfo;
    public final PlayerSetup mediaSession;
    public final EpisodeListLoader playbackUseCase;
    public final VideoPlayerState videoSettingsUseCase;
    public final SharedStateHolder playingVideoUseCase;
    public final DownloadRepositoryImpl streamUseCase;
    public final AppContextHolder analytics;

    /**
     * Parameters arrive in a different order from the fields: collaborators first, then
     * episodeIndex and animeInfo, with isDownloaded last.
     */
    public PlayerEffectFlow(PlayerSetup mediaSession, EpisodeListLoader playbackUseCase, VideoPlayerState videoSettingsUseCase, SharedStateHolder playingVideoUseCase, DownloadRepositoryImpl streamUseCase, AppContextHolder analytics, int episodeIndex, AnimeInfo animeInfo, boolean isDownloaded) {
        i5.f_2.s(videoSettingsUseCase, "videoSettingsUseCase");
        i5.f_2.s(playingVideoUseCase, "playingVideoUseCase");
        this.mediaSession = mediaSession;
        this.playbackUseCase = playbackUseCase;
        this.videoSettingsUseCase = videoSettingsUseCase;
        this.playingVideoUseCase = playingVideoUseCase;
        this.streamUseCase = streamUseCase;
        this.analytics = analytics;
        this.episodeIndex = episodeIndex;
        this.animeInfo = animeInfo;
        this.isDownloaded = isDownloaded;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow produce() {
        return new BlockFlow(new EpisodeLoadSuspend(this));
    }
}
