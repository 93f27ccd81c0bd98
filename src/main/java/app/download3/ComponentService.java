/*
 * Lazily builds one Hilt component manager per service and uses it to fill the download service's
 * fields before the platform's onCreate runs. onCreate calls injectService, which gets the
 * generated component from a() through componentManager(), casts it to the mode's injector and
 * reads the application component from it. From that application component it sets the settings
 * reader and HTTP client, and builds a downloader from repositories, casting this to the concrete
 * service class. The injected flag limits injection to one run, and lock guards the creation of
 * the manager.
 */
package app.download3;

import android.app.Service;

import app.chronology.StreamResolver;
import app.chronology2.TitleChronologyLoader;
import app.di.AppComponent;
import app.di.AppServices;
import app.library.AnimeInfoRepositoryImpl;
import app.core.TaggedHolder2;
import app.library.MangaRepository;
import app.library.MangaRepositoryImpl;
import app.library.ShikiLinkResolver;
import app.library.ShikimoriRepository;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.SettingsReader;

import app.di.manager.ComponentManager2;
import dagger.hilt.internal.GeneratedComponentManager;

import download.EpisodeDownloadResolver;
import download.VideoServiceInjector;

import okhttp3.OkHttpClient;

import ru.bramemex.aniblast.file_download.manga.MangaDownloadService;
import ru.bramemex.aniblast.file_download.video.VideoDownloadService;

// Shared Hilt base of the download services: mode 0 injects MangaDownloadService, any other mode VideoDownloadService.
public abstract class ComponentService extends Service implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager(). It is volatile, so a thread that reads it
     * non-null outside the lock also sees the fully built manager.
     */
    public volatile ComponentManager2 componentManager;
    /**
     * Set to true before the fields are filled, so later injectService calls return without doing
     * anything.
     */
    public boolean injected;
    /**
     * Monitor held while componentManager is created, so two threads cannot each build a manager.
     */
    public final Object lock;
    /**
     * Picks the injection branch: 0 fills a MangaDownloadService, and any other value fills a
     * VideoDownloadService. The other switches do the same work in every case.
     */
    public final int mode;

    /** Mode 0: the manga download service's form. */
    public ComponentService() {
        this(0);
    }

    /**
     * Every case only clears injected, so the stored mode is the constructor's only effect.
     */
    public ComponentService(int i) {
        this.mode = i;
        this.lock = new Object();
        switch (i) {
            case 0:
                this.injected = false;
                return;
            case 1:
                this.injected = false;
                return;
            default:
                this.injected = false;
                return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return a();
    }

    /**
     * All three cases make the same call, so mode has no effect here.
     */
    public final Object a() {
        switch (this.mode) {
            case 0:
                return componentManager().get();
            case 1:
                return componentManager().get();
            default:
                return componentManager().get();
        }
    }

    /**
     * Double-checked locking. The unlocked null test skips the lock once the manager exists. The
     * second test inside the lock stops a thread that waited from replacing a manager another
     * thread has just built.
     */
    public final ComponentManager2 componentManager() {
        switch (this.mode) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager2(this);
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager2(this);
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new ComponentManager2(this);
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Runs its body at most once per instance. The casts assume this object is the service class
     * that matches mode; any mismatch throws ClassCastException.
     */
    public final void injectService() {
        switch (this.mode) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The generated component must implement both the mode's injector and
                    // AppServices, because both casts are applied to that same object.
                    MangaServiceInjector injector = (MangaServiceInjector) a();
                    MangaDownloadService service = (MangaDownloadService) this;
                    AppComponent appComponent = ((AppServices) injector).appComponent;
                    service.settingsReader = appComponent.settingsReader();
                    service.downloadUseCase = appComponent.createDownloadUseCase();
                    service.okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    MangaRepositoryImpl mangaRepositoryImpl = AppComponent.mangaRepositoryImpl(appComponent);
                    MangaRepository mangaRepository = appComponent.mangaRepository();
                    service.downloader = new TitleChronologyLoader(mangaRepository, mangaRepositoryImpl);
                    return;
                }
                return;
            case 1:
            default:
                if (!this.injected) {
                    this.injected = true;
                    VideoServiceInjector injector = (VideoServiceInjector) a();
                    VideoDownloadService service = (VideoDownloadService) this;
                    AppComponent appComponent = ((AppServices) injector).appComponent;
                    service.settingsReader = appComponent.settingsReader();
                    // This is stored on the service before the downloader is built, because
                    // EpisodeDownloadResolver reads its records through
                    // service.downloadRepository.
                    service.downloadRepository = (DownloadRepositoryImpl) appComponent.downloadRepositoryProvider.get();
                    service.okHttpClient = (OkHttpClient) appComponent.okHttpClientProvider.get();
                    ShikimoriRepository shikimoriRepository = appComponent.shikimoriRepository();
                    TaggedHolder2 taggedHolder = appComponent.taggedHolder();
                    // The resolver is ShikiLinkResolver over the session, the site parsers and the
                    // anime store, as ActivityModule builds it (this line named it AnimeInfoRepositoryImpl).
                    AnimeInfoRepositoryImpl animeInfoRepository = appComponent.createDownloadRepository();
                    ShikiLinkResolver streamLinkResolver = new ShikiLinkResolver(shikimoriRepository, taggedHolder, animeInfoRepository);
                    StreamResolver streamResolver = new StreamResolver(streamLinkResolver, appComponent.createDownloadRepository());
                    SettingsReader settingsReader = appComponent.settingsReader();
                    // AnimeInfoRepositoryImpl feeds StreamResolver, and EpisodeDownloadResolver
                    // reads it with the download records.
                    service.downloader = new EpisodeDownloadResolver(service.downloadRepository.getDownloadRepository(), streamResolver);
                    return;
                }
                return;
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection comes before super.onCreate in every mode, so the fields are set by the time
        // the base service's creation runs.
        switch (this.mode) {
            case 0:
                injectService();
                super.onCreate();
                return;
            case 1:
                injectService();
                super.onCreate();
                return;
            default:
                injectService();
                super.onCreate();
                return;
        }
    }
}
