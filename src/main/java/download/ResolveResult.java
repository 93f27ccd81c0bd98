package download;

/**
 * What EpisodeDownloadResolver.resolve gives: QualitySelected (the file to download),
 * VoiceActingsState (a dubber or quality must be chosen) or FailedState.
 */
public abstract class ResolveResult {
}
