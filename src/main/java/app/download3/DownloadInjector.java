package app.download3;

/**
 * What AppServices (the services' component) injects into MangaDownloadService: the component is cast to it.
 */
public interface DownloadInjector extends MangaServiceInjector {
}
