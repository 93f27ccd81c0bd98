package download;

/**
 * What AppServices (the services' component) injects into VideoDownloadService: the component is cast to it.
 */
public interface VideoServiceInjector {
}
