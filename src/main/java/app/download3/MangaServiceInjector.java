package app.download3;

/** The manga download service's injector, as its injection casts the component (DownloadInjector is one). */
public interface MangaServiceInjector {
}
