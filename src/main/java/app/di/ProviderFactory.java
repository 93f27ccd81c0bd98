/*
 * Builds the objects that the app's dependency graph hands out, with one switch branch per integer
 * index. A ProviderFactory is created with the component and an index, and each get call runs the
 * branch for that index. Branches obtain their inputs from other providers held on the
 * AppComponent: settings objects pull preferences, HTTP clients pull a base client, a logging
 * interceptor and a trust manager, and Retrofit holders and API interfaces are layered on those
 * clients. get keeps no cache of its own. Three private helpers parse ad slot ids, install the TLS
 * socket factory and rethrow checked exceptions.
 */
package app.di;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import android.content.SharedPreferences;
import android.os.Build;

import com.yandex.mobile.ads.common.AdRequest;

// import app.library.NetworkClient; (app.library.RemoteConfigReader in the build, as case 65 reads it)
import app.library.PendingSelectionParser;
import app.library.SiteServiceFactory;
import app.library.RemoteConfigReader;
import app.library.SiteSettings;
import app.library.SourceParserRouter;

import app.prefs.PreferencesStore;
import app.titles5.SettingsReader;
import app.titles5.VideoPlayerState;
import app.titles5.SiteResolver;
import app.titles5.LazyServices;
import app.titles5.FlowHolder;
import app.titles5.DataSourcePair;
import app.titles5.SharedStateHolder;
import app.cache4.ImageCacheService;
import app.cache4.PosterCache;
import app.server.ServerConnectionManager;
import app.server.ServerPreferences;
import app.api.BrabeDorApi;
import app.api.CvhApi;
import app.api.EvvovikApi;
import app.api.ShikimoriApi;
import app.api.MangaPoiskApi;
import app.api.MangaLibApi;
import app.api.MangaLibReaderApi;
import app.core.TaggedHolder2;
import app.cache2.ShikimoriParser;
import brabedor.BrabeDorParser;
import app.filter3.MangaPoiskSource;
import app.domain.continuations.MangaLibParser;
import lorrenia.LorreNiaSource;
import app.playlist.CvhRepository;
import app.playlist.CdnIframeResolver;
import app.playlist2.VideoSource2;
import app.playlist2.SiteSource;
import app.playlist2.LocalSiteSource;
import app.network.EpisodeGrouper;
import app.network.HttpFetcher;
import app.network.ClientComponents;
import app.network2.ShikimoriClientLogger;
import app.network2.NoOpHostFilter;
import app.network2.OkHttpLogger;
import app.network2.ProxyClientLogger;
import app.evvovik.EvvovikParser;
import app.flow.SibnetVideoSource;
import app.source.aniboom.AniboomVideoExtractor;
import app.remoteconfig.RemoteConfigWrapper;
import app.deeplink.TitlePageLinkBuilder;
import app.parsers.ParserRegistry;
import app.parsers.DeepLinkBuilder;
import navigation.deeplink.DeepLinkRouter;
import app.favorites.ConcurrentRegistry;
import app.filters.FavoriteFiltersStore;
import app.navigation.RootPageRouters;
import app.navigation2.CommandHistory;
import app.chronology.TitleListItem2;
import app.chronology2.TitleContext;
import text.match.NumberParser;
import text.match.CharsetHolder;
import app.text.StringBuilderUtils;
import app.database.DatabaseBuilder;
import app.http.RetrofitBuilder;
import app.http.RetrofitHolder;
import app.json.ApiLogger;
import com.google.gson.Gson;
import app.connection.HostVerifier;
import app.connection.ServerProxySelector;
import ui.widgets.Retry;
import app.interceptors.CookieInterceptor;
import app.interceptors.TokenInterceptor;
import app.interceptors.UserAgentInterceptor;
import app.interceptors.RetryInterceptor;
import routing.CiceroneHolder;
import app.dialogs.DialogRouter;
// import app.markers.Flag5; (the download dispatcher, app.download.DownloadDispatcher in the build, case 57)
import app.context.AppContextHolder;
import network.RequestConfig;
import app.filters.EventFilter; // (the catalogue filters' one; app.events.EventFilter is the favourites')
import app.common.ImmutableItems;
// import app.videocache.VideoCache; (Media3's SimpleCache in the build, case 71: the served library's class under a made-up name)
import app.migrations.Migration20220427To20240502;
import app.migrations.Migration20240502To20240902;
import app.migrations.Migration20240902To20240905;
import app.migrations.Migration20240905To20240923;
import app.migrations.Migration20240923To20241012;
import app.migrations.Migration20241012To20241217;
import app.migrations.Migration20241217To20250112;
import app.migrations.Migration20250112To20250120;
import app.migrations.Migration20250120To20250202;
import app.migrations.Migration20250202To20250203;
import app.migrations.SiteUrlMigration20250203;
import app.migrations.SiteUrlMigration20250223;
import app.migrations.SiteUrlMigration20250315;
import app.migrations.SiteUrlMigration20250401;
import app.migrations.SiteUrlMigration20250403;
import app.migrations.SiteUrlMigration20250507;
import app.migrations.Migration20250519To20250721;
import app.migrations.Migration20250721To20260201;
import app.migrations.Migration20260201To20260222;
import app.migrations.Migration20260222To20260321;
import app.migrations.Migration20260321To20260322;
import app.migrations.Migration20260322To20260323;
import app.migrations.Migration20260323To20260324;
/* (work-runtime's steps of the database case, in its block comment)
import app.migrations.Migration11Holder;
import app.migrations.Migration12Holder;
import app.migrations.Migration13Holder;
import app.migrations.ColumnConverterHolder6;
import app.migrations.ColumnConverterHolder7;
import app.migrations.ColumnConverterHolder8;
import app.migrations.ColumnConverterHolder9;
import app.migrations.ColumnConverterHolder10;
import app.migrations.SchemaCleanupMigration;
*/

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * One class serves many provider slots: the component creates one instance per index, and that
 * index alone decides what get returns. Because the index is fixed when the factory is built, an
 * index outside 0 to 72 only fails when get is first called, and then with an AssertionError.
 */
public final class ProviderFactory implements javax.inject.Provider {

    /**
     * Selects the switch branch in get and never changes after construction, so one instance
     * always builds the same kind of object.
     */
    public final int providerIndex;
    /**
     * Supplies the application context through its module, plus the providers that most branches
     * call for their dependencies. Cases 8, 9, 45 and 56 pass this whole factory, and with it this
     * component, to the objects they create.
     */
    public final AppComponent component;

    /**
     * Only stores both values; no dependency is resolved until get runs, so factories can be
     * created in any order.
     */
    public ProviderFactory(AppComponent component, int index) {
        this.component = component;
        this.providerIndex = index;
    }

    /**
     * Runs the branch for providerIndex on every call and returns the result as Object, so callers
     * must cast it. Nothing here remembers an earlier result; if callers share a single instance,
     * that sharing comes from outside this method.
     */
    @Override
    public Object get() {
        AppComponent c = component;
        switch (providerIndex) {
            case 0: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // Wraps a fresh SiteSettings, built from the context and the store from
                // preferencesStoreProvider, in a SettingsReader. Case 40 builds a separate
                // SiteSettings the same way for SiteResolver.
                return new SettingsReader(new SiteSettings(context, (PreferencesStore) c.preferencesStoreProvider.get()));
            }
            case 1: {
                SharedPreferences prefs = (SharedPreferences) c.preferencesProvider.get();
                i5.f_2.s(prefs, "prefs");
                // Wraps the SharedPreferences from preferencesProvider; case 7 reads the same
                // provider, so the preferences store and the server preferences work against
                // whatever preferences object that provider yields.
                return new PreferencesStore(prefs);
            }
            case 2: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // Mode 0 is Context.MODE_PRIVATE, so the aniblast_preferences file is readable
                // only by this app. Android returns the same preferences data for repeated calls
                // with one name.
                SharedPreferences sp = context.getSharedPreferences("aniblast_preferences", 0);
                i5.f_2.q(sp, "getSharedPreferences(...)");
                return sp;
            }
            case 3: {
                AppDataBase database = (AppDataBase) c.appDatabase.get();
                Context context = c.module.context;
                i5.f_2.r(context);
                // PendingSelectionParser is given the database from appDatabase, the context and
                // the ImageCacheService fetched through fileDataSource; none of them is built
                // here.
                return new PendingSelectionParser(
                        database,
                        context,
                        (ImageCacheService) c.fileDataSource.get()
                );
            }
            case 4: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // Starts a builder for the file anime.db with AppDataBase as the schema class. The
                // 23 migration objects added next are reached through their INSTANCE fields, so
                // every build reuses the same objects.
                DatabaseBuilder builder = V4.a0_2.n(context, "anime.db", AppDataBase.class);
                builder.addMigration(Migration20220427To20240502.INSTANCE);
                builder.addMigration(Migration20240502To20240902.INSTANCE);
                builder.addMigration(Migration20240902To20240905.INSTANCE);
                builder.addMigration(Migration20240905To20240923.INSTANCE);
                builder.addMigration(Migration20240923To20241012.INSTANCE);
                builder.addMigration(Migration20241012To20241217.INSTANCE);
                builder.addMigration(Migration20241217To20250112.INSTANCE);
                builder.addMigration(Migration20250112To20250120.INSTANCE);
                builder.addMigration(Migration20250120To20250202.INSTANCE);
                builder.addMigration(Migration20250202To20250203.INSTANCE);
                builder.addMigration(SiteUrlMigration20250203.INSTANCE);
                builder.addMigration(SiteUrlMigration20250223.INSTANCE);
                builder.addMigration(SiteUrlMigration20250315.INSTANCE);
                builder.addMigration(SiteUrlMigration20250401.INSTANCE);
                builder.addMigration(SiteUrlMigration20250403.INSTANCE);
                builder.addMigration(SiteUrlMigration20250507.INSTANCE);
                builder.addMigration(Migration20250519To20250721.INSTANCE);
                builder.addMigration(Migration20250721To20260201.INSTANCE);
                builder.addMigration(Migration20260201To20260222.INSTANCE);
                builder.addMigration(Migration20260222To20260321.INSTANCE);
                builder.addMigration(Migration20260321To20260322.INSTANCE);
                builder.addMigration(Migration20260322To20260323.INSTANCE);
                builder.addMigration(Migration20260323To20260324.INSTANCE);
                /* The steps below are work-runtime's own (a served library's insides that no job of
                   the app calls): WorkManager's WorkDatabase migrations (Migration_11_12, Migration_12_13 and the next, R8-merged
                   as T1.G_2(version); its merged migration objects scheduling.IndexedCallback(6..10)) and an AutoMigrationSpec's
                   onPostMigrate (SchemaCleanupMigration), which work-runtime builds and runs on its own database (its
                   WorkDatabaseMigrations); anime.db has no versions 11 to 13 (its chain runs by dates):
                builder.addMigration(Migration12Holder.migration);
                builder.addMigration(Migration13Holder.migration);
                builder.addMigration(ColumnConverterHolder6.converter);
                builder.addMigration(ColumnConverterHolder10.converter);
                builder.addMigration(Migration11Holder.migration);
                builder.addMigration(ColumnConverterHolder8.converter);
                builder.addMigration(ColumnConverterHolder9.converter);
                builder.addMigration(ColumnConverterHolder7.converter);
                builder.callbacks.add(SchemaCleanupMigration.INSTANCE);
                */
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                return (AppDataBase) builder.build();
            }
            case 5:
                // Pairs the database from appDatabase with the PosterCache fetched through
                // segmentDataSource; both come from other providers, so this branch creates no
                // storage of its own.
                return new ImageCacheService(
                        (AppDataBase) c.appDatabase.get(),
                        (PosterCache) c.segmentDataSource.get()
                );
            case 6: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // PosterCache receives the context together with the ServerPreferences from
                // serverPreferencesProvider.
                return new PosterCache(
                        context,
                        (ServerPreferences) c.serverPreferencesProvider.get()
                );
            }
            case 7: {
                SharedPreferences prefs = (SharedPreferences) c.preferencesProvider.get();
                i5.f_2.s(prefs, "prefs");
                // The ServerPreferences is created before the edit below, and that edit runs on
                // every get call, so each new instance also rewrites aniblast_cmd_args.
                ServerPreferences result = new ServerPreferences(prefs);
                // Rebuilds the stored command-line arguments from the saved server address and port.
                SharedPreferences.Editor editor = prefs.edit();
                String serverIp = prefs.getString("aniblast_server_ip", "127.0.0.2");
                editor.putString("aniblast_cmd_args",
                                "--ip " + (serverIp != null ? serverIp : "127.0.0.2")
                                + " --port " + prefs.getInt("aniblast_server_port", 1984)
                                + " --proto=udp --pf=443 --fake-data=':\\xC2\\x00\\x00\\x00\\x01\\x14\\x2E\\xE3\\xE3\\x5F\\x6B\\xBB\\x23\\xA8\\xE6\\x5D\\xA9\\x78\\x21\\xCF\\xC2\\x72\\x4C\\x8F\\xC4\\x5E\\x14\\x00\\x00\\x00\\x00\\xC5\\x00\\x00\\x00\\x00\\x4C\\x00\\xA7\\x00\\x00\\x00\\x00\\x00\\x00\\x44\\x00\\x00\\x80\\x00\\x00\\x00\\x0D\\xFC\\xFA\\x1D\\xCD\\x73\\xBA\\x2A\\x90\\x93\\xB3\\xEE\\xF7\\x43\\xC5\\x85\\xDA\\xFF\\x45\\x3C\\x00\\x00\\x00\\x00\\x00\\x00\\x7C\\x00\\x9B\\x00\\xF6\\x00\\x00\\xDD\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x59\\xA8\\xE4\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x7B\\x00\\x0F\\x00\\x00\\x00\\x48\\x4E\\x00\\x00\\x00\\x06\\xF3\\x00\\x00\\x00\\x00\\xD9\\x5A\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00\\x00' --udp-fake=10 --auto=none -s1 -o1 -As -s0 -o1 -d1 -r1+s -Ar -o1 -At -f-1 -r1+s -As")
                        .apply();
                // apply updates the in-memory preferences at once and writes to disk later without
                // reporting failure, so readers in this process see the new arguments immediately.
                return result;
            }
            case 8:
                // HolderFactory receives this factory and can reach the component through its
                // component field.
                return new HolderFactory(this);
            case 9:
                // ComponentRef also keeps this factory, in the same way that cases 45 and 56 do
                // for RequestFactoryB0 and ComponentLink.
                return new ComponentRef(this);
            case 10: {
                // Collects the anime site sources in one set. One is a BrabeDorParser built from
                // the BrabeDorApi, four VideoSource2 providers, a client from createNetworkClient
                // and a new EpisodeGrouper; the other comes from createInteractor. Since this is a
                // HashSet, two elements that compare equal would collapse into one.
                HashSet<SiteSource> result = new HashSet<SiteSource>(com.google.android.gms.internal.play_billing.O_2.v(2));
                Y6.n_2.q0(result, new SiteSource[]{
                        new BrabeDorParser(
                                (BrabeDorApi) c.brabeDorApiProvider.get(),
                                (VideoSource2) c.videoSourceAProvider.get(),
                                (VideoSource2) c.videoSourceBProvider.get(),
                                (VideoSource2) c.videoSourceCProvider.get(),
                                (VideoSource2) c.videoSourceDProvider.get(),
                                c.createNetworkClient(),
                                new EpisodeGrouper()
                        ),
                        c.createInteractor()
                });
                return result;
            }
            case 11: {
                // Creates BrabeDorApi from the holder in retrofitProvider as it stands, so its
                // requests use that holder's client and base URL.
                RetrofitHolder retrofit = (RetrofitHolder) c.retrofitProvider.get();
                i5.f_2.s(retrofit, "retrofit");
                Object api = retrofit.create(BrabeDorApi.class);
                i5.f_2.q(api, "create(...)");
                return (BrabeDorApi) api;
            }
            case 12: {
                OkHttpClient client = (OkHttpClient) c.clientProvider.get();
                i5.f_2.s(client, "client");
                // Builds a holder on the client from clientProvider. Its base URL is fixed, so
                // relative paths in any interface made from it resolve against that host. The
                // holder has one converter factory, which wraps an ApiLogger.
                RetrofitBuilder builder = new RetrofitBuilder();
                builder.client = client;
                builder.baseUrl("https://google.com");
                builder.converterFactories.add(new W7.a_2(new ApiLogger()));
                return builder.build();
            }
            case 13: {
                OkHttpClient base = (OkHttpClient) c.baseOkHttpProvider.get();
                HttpLoggingInterceptor logging = (HttpLoggingInterceptor) c.loggingInterceptorProvider.get();
                HttpFetcher fetcher = (HttpFetcher) c.httpFetcherProvider.get();
                // CookieInterceptor gets the HttpFetcher from httpFetcherProvider instead of the
                // client built here, so any request it makes goes through that fetcher's own
                // client.
                CookieInterceptor cookieInterceptor = new CookieInterceptor(fetcher);
                TokenInterceptor tokenInterceptor = new TokenInterceptor();
                X509TrustManager trustManager = (X509TrustManager) c.trustManagerProvider.get();
                i5.f_2.s(base, "baseOkHttp");
                i5.f_2.s(logging, "httpLoggingInterceptor");
                i5.f_2.s(trustManager, "trustManager");
                // Derives from the base client, so the connection pool and dispatcher are shared.
                // OkHttp runs application interceptors in the order they are added, here token,
                // cookie, logging, so logging sees each request after the other two have changed
                // it. All three timeouts are 15 seconds.
                OkHttpClient.Builder clientBuilder = base.newBuilder()
                        .addInterceptor(tokenInterceptor)
                        .addInterceptor(cookieInterceptor)
                        .addInterceptor(logging)
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(15L, TimeUnit.SECONDS)
                        .hostnameVerifier(new HostVerifier());
                // Installs a socket factory tied to the injected trust manager. If setup throws,
                // the error is logged under ShikimoriClientLogger and the builder keeps OkHttp's
                // default TLS setup.
                installSslAndTrust(clientBuilder, trustManager, ShikimoriClientLogger.class);
                OkHttpClient client = clientBuilder.build();
                i5.f_2.r(client);
                return client;
            }
            case 14: {
                HttpLoggingInterceptor logging = (HttpLoggingInterceptor) c.loggingInterceptorProvider.get();
                X509TrustManager trustManager = (X509TrustManager) c.trustManagerProvider.get();
                ServerPreferences serverPrefs = (ServerPreferences) c.serverPreferencesProvider.get();
                Proxy proxy = (Proxy) c.proxyProvider.get();
                i5.f_2.s(logging, "httpLoggingInterceptor");
                i5.f_2.s(trustManager, "trustManager");
                i5.f_2.s(serverPrefs, "serverPreferences");
                i5.f_2.s(proxy, "proxy");
                // Starts from a new builder instead of the base client, so none of the base
                // client's interceptors or pools carry over. ServerProxySelector routes requests
                // using the server preferences and the Proxy from proxyProvider. With 5-second
                // timeouts, an unreachable proxy fails three times faster than with the 15-second
                // clients.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                        .proxySelector(new ServerProxySelector(serverPrefs, proxy, 1))
                        .addInterceptor(logging)
                        .connectTimeout(5L, TimeUnit.SECONDS)
                        .readTimeout(5L, TimeUnit.SECONDS)
                        .writeTimeout(5L, TimeUnit.SECONDS)
                        .hostnameVerifier(new HostVerifier());
                // Uses the same TLS setup as the other clients, but failures are logged under
                // ProxyClientLogger, so the two kinds of client can be told apart in logs.
                installSslAndTrust(clientBuilder, trustManager, ProxyClientLogger.class);
                OkHttpClient client = clientBuilder.build();
                i5.f_2.r(client);
                return client;
            }
            case 15: {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new OkHttpLogger());
                // At level NONE, OkHttp's logging interceptor passes every request and response
                // through and logs nothing until the level is raised.
                interceptor.level(HttpLoggingInterceptor.Level.NONE);
                return interceptor;
            }
            case 16:
                // Retry is constructed with 2; this branch keeps no state and returns a new
                // instance on each call.
                return new Retry(2);
            case 17: {
                ServerPreferences serverPrefs = (ServerPreferences) c.serverPreferencesProvider.get();
                i5.f_2.s(serverPrefs, "serverPreferences");
                // The Proxy is computed from ServerPreferences each time this branch runs, using
                // whatever settings are saved at that moment.
                return serverPrefs.createProxy();
            }
            case 18: {
                OkHttpClient baseClient = (OkHttpClient) c.baseClientProvider.get();
                i5.f_2.s(baseClient, "baseClient");
                // The client field is set after construction, so the fetcher has no client until
                // this assignment and must not be used before this branch returns.
                HttpFetcher fetcher = new HttpFetcher();
                fetcher.client = baseClient;
                return fetcher;
            }
            case 19: {
                Context context = c.module.context;
                i5.f_2.r(context);
                OkHttpClient base = (OkHttpClient) c.baseOkHttpProvider.get();
                X509TrustManager trustManager = (X509TrustManager) c.trustManagerProvider.get();
                i5.f_2.s(base, "baseOkHttp");
                i5.f_2.s(trustManager, "trustManager");
                OkHttpClient.Builder builder = base.newBuilder();
                File cacheDir = context.getCacheDir();
                // Adds an on-disk HTTP cache in cacheDir/http_cache capped at 52428800 bytes,
                // which is 50 × 1024 × 1024, or 50 MiB; OkHttp evicts older entries once that size
                // is passed. Unlike cases 13 and 54, this client gets no logging or cookie
                // interceptor.
                OkHttpClient.Builder clientBuilder = builder
                        .cache(new Cache(new File(cacheDir, "http_cache"), 52428800L))
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(15L, TimeUnit.SECONDS)
                        .hostnameVerifier(new HostVerifier());
                installSslAndTrust(clientBuilder, trustManager, ShikimoriClientLogger.class);
                OkHttpClient client = clientBuilder.build();
                i5.f_2.r(client);
                return client;
            }
            case 20:
                // This source and the two in the next branches are created with no arguments and
                // take nothing from the component.
                return new EvvovikParser();
            case 21:
                return new SibnetVideoSource();
            case 22:
                return new AniboomVideoExtractor();
            case 23:
                // Each resolver gets its own new CvhRepository around the CvhApi from
                // cvhApiProvider.
                return new CdnIframeResolver(
                        new CvhRepository((CvhApi) c.cvhApiProvider.get())
                );
            case 24: {
                RetrofitHolder retrofit = (RetrofitHolder) c.retrofitSecondaryProvider.get();
                Context context = c.module.context;
                i5.f_2.r(context);
                i5.f_2.s(retrofit, "retrofit");
                // Starts a builder from the holder in retrofitSecondaryProvider and then sets the
                // base URL from a string resource, so CvhApi uses that URL while case 29 creates
                // EvvovikApi from the holder as it stands.
                RetrofitBuilder builder = new RetrofitBuilder(retrofit);
                builder.baseUrl(context.getString(2131951764));
                Object api = builder.build().create(CvhApi.class);
                i5.f_2.q(api, "create(...)");
                return (CvhApi) api;
            }
            case 25: {
                OkHttpClient client = (OkHttpClient) c.baseOkHttpProvider.get();
                i5.f_2.s(client, "client");
                // Differs from case 12 only in its client, which comes from baseOkHttpProvider,
                // and its base URL, which is Site.SHIKIMORI's; the converter setup is the same.
                RetrofitBuilder builder = new RetrofitBuilder();
                builder.client = client;
                builder.baseUrl(Site.SHIKIMORI.getBaseUrl());
                builder.converterFactories.add(new W7.a_2(new ApiLogger()));
                return builder.build();
            }
            case 26: {
                Context context = c.module.context;
                i5.f_2.r(context);
                LazyServices systemUseCase = (LazyServices) c.lazyServicesProvider.get();
                i5.f_2.s(systemUseCase, "systemUseCase");
                // processName starts empty and stays empty when no name is found, for example when
                // the activity service is unavailable or no listed process has this pid.
                String processName = "";
                // From API 28 the platform reports the process name directly. Older versions
                // instead scan the running processes for the entry whose pid matches this process.
                if (Build.VERSION.SDK_INT >= 28) {
                    processName = Application.getProcessName();
                    i5.f_2.q(processName, "getProcessName(...)");
                } else {
                    Object service = context.getSystemService("activity");
                    ActivityManager am = service instanceof ActivityManager ? (ActivityManager) service : null;
                    // getRunningAppProcesses is called twice, once for the null check and once for
                    // the loop, and the loop stops at the first pid match.
                    if (am != null && am.getRunningAppProcesses() != null) {
                        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                            if (info.pid == android.os.Process.myPid()) {
                                processName = info.processName;
                                i5.f_2.q(processName, "processName");
                                break;
                            }
                        }
                    }
                }
                // A process whose name equals the package name, or that passes the second name
                // check, gets a RemoteConfigWrapper built on the LazyServices. Every other process
                // gets a NoOpHostFilter instead.
                return i5.f_2.c(processName, context.getPackageName()) || s7.o_2.O0(processName)
                        ? new RemoteConfigWrapper(systemUseCase)
                        : new NoOpHostFilter();
            }
            case 27:
                // Takes no arguments; case 26 obtains it through lazyServicesProvider.
                return new LazyServices();
            case 28: {
                RetrofitHolder retrofit = (RetrofitHolder) c.retrofitProvider.get();
                i5.f_2.s(retrofit, "retrofit");
                // Derives from the retrofitProvider holder and swaps in Site.SHIKIMORI's base URL.
                // ShikimoriApi keeps the holder's client and converters but resolves paths against
                // that URL, while case 11's BrabeDorApi keeps the holder's own base URL.
                RetrofitBuilder builder = new RetrofitBuilder(retrofit);
                builder.baseUrl(Site.SHIKIMORI.getBaseUrl());
                Object api = builder.build().create(ShikimoriApi.class);
                i5.f_2.q(api, "create(...)");
                return (ShikimoriApi) api;
            }
            case 29: {
                RetrofitHolder retrofit = (RetrofitHolder) c.retrofitSecondaryProvider.get();
                i5.f_2.s(retrofit, "retrofit");
                // EvvovikApi is created from the secondary holder without changing its base URL.
                Object api = retrofit.create(EvvovikApi.class);
                i5.f_2.q(api, "create(...)");
                return (EvvovikApi) api;
            }
            case 30: {
                BrabeDorApi parserApi = (BrabeDorApi) c.brabeDorApiProvider.get();
                i5.f_2.s(parserApi, "parserApi");
                String baseUrl = Site.SHIKIMORI.getBaseUrl();
                // ShikimoriParser is given the BrabeDorApi, not ShikimoriApi, together with
                // Site.SHIKIMORI's base URL as a plain string.
                return new ShikimoriParser(parserApi, baseUrl);
            }
            case 31:
                // Wraps whatever DeepLinkBuilder deepLinkBuilderProvider returns.
                return new TitlePageLinkBuilder(
                        (DeepLinkBuilder) c.deepLinkBuilderProvider.get()
                );
            case 32:
                // Takes the Gson from apiLoggerProvider and a title-page deep-link handler that
                // the component creates fresh for each call; case 67 gives ParserRegistry the same
                // two inputs.
                return new DeepLinkBuilder(
                        (Gson) c.apiLoggerProvider.get(),
                        AppComponent.createTitlePageDeepLinkHandler(c)
                );
            case 33:
                // Default Gson with no registered type adapters; cases 32 and 67 read their Gson
                // through apiLoggerProvider.
                return new Gson();
            case 34: {
                Context context = c.module.context;
                i5.f_2.r(context);
                return new ServerConnectionManager(context);
            }
            case 35: {
                CiceroneHolder cicerone = (CiceroneHolder) c.ciceroneHolderProvider.get();
                i5.f_2.s(cicerone, "cicerone");
                // Returns the holder's router field rather than the holder itself. Case 41 returns
                // the navigatorHolder field, so both halves come from one holder only when
                // ciceroneHolderProvider hands back the same instance.
                CommandHistory router = (CommandHistory) cicerone.router;
                i5.f_2.r(router);
                return router;
            }
            case 36:
                // Each CiceroneHolder gets a new CommandHistory, which case 35 casts its router
                // back to.
                return new CiceroneHolder(new CommandHistory());
            case 37:
                return new RootPageRouters();
            // case 38: the dialog router (Flag2, app.tasks.Flag2 in AppComponent, is app.dialogs.DialogRouter in the
            // build, the type ScreenNavigator's constructor takes):
            case 38:
                return new DialogRouter();
            case 39: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // Pairs an ad request for one ad-unit resource with a MyTargetAdConfig holding a
                // slot id parsed from a second resource. Cases 43, 60, 64, 66 and 70 repeat this
                // with other resource pairs, and a slot id that fails to parse becomes -1.
                String adUnitId = context.getString(2131952373);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952184);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            case 40: {
                // Touches the static field so the class is initialized first.
                // (SiteResolver's one static field, sharedState under its made-up name, is URL_PATTERN)
                Object resolverState = SiteResolver.URL_PATTERN;
                Context context = c.module.context;
                i5.f_2.r(context);
                // SiteResolver gets its own SiteSettings over the context and the preferences
                // store, separate from the one inside case 0's SettingsReader.
                return new SiteResolver(
                        new SiteSettings(context, (PreferencesStore) c.preferencesStoreProvider.get())
                );
            }
            case 41: {
                CiceroneHolder cicerone = (CiceroneHolder) c.ciceroneHolderProvider.get();
                i5.f_2.s(cicerone, "cicerone");
                // Returns the holder's navigatorHolder field, typed here only as Object.
                Object commandBuffer = cicerone.navigatorHolder;
                i5.f_2.r(commandBuffer);
                return commandBuffer;
            }
            case 42:
                // VideoPlayerState reads settings through the SettingsReader from
                // settingsReaderProvider.
                return new VideoPlayerState((SettingsReader) c.settingsReaderProvider.get());
            case 43: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952377);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952189);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            case 44:
                return new SharedStateHolder();
            // (RequestFactory: app.di.RequestFactoryB0, the catalogue's listings and searches)
            case 45:
                return new RequestFactoryB0(this);
            // Combines the SiteResolver with the manga source set; the set is passed through a raw
            // HashSet cast.
            case 46:
                // The manga parsers' set is provider 47 (case 47); siteSourcesProvider is the anime parsers' (case 10).
                return new SourceParserRouter(
                        (SiteResolver) c.siteResolverProvider.get(),
                        (HashSet) c.getProvider47().get()
                );
            case 47: {
                LocalSiteSource mangaPoiskParser = (LocalSiteSource) c.mangaPoiskParserProvider.get();
                LocalSiteSource mangaLibParser = (LocalSiteSource) c.mangaLibParserProvider.get();
                LocalSiteSource lorreNiaParser = (LocalSiteSource) c.lorreNiaParserProvider.get();
                i5.f_2.s(mangaPoiskParser, "mangaPoiskParser");
                i5.f_2.s(mangaLibParser, "mangaLibParser");
                i5.f_2.s(lorreNiaParser, "lorreNiaParser");
                // All three manga parsers come from their own providers, and the set holds exactly
                // those three, so adding a source needs both a new provider and an entry here.
                HashSet<LocalSiteSource> result = new HashSet<LocalSiteSource>(com.google.android.gms.internal.play_billing.O_2.v(3));
                Y6.n_2.q0(result, new LocalSiteSource[]{
                        mangaPoiskParser,
                        mangaLibParser,
                        lorreNiaParser
                });
                return result;
            }
            case 48: {
                BrabeDorApi parserApi = (BrabeDorApi) c.brabeDorApiProvider.get();
                MangaPoiskApi mangaPoiskApi = (MangaPoiskApi) c.mangaPoiskApiProvider.get();
                i5.f_2.s(parserApi, "parserApi");
                i5.f_2.s(mangaPoiskApi, "mangaPoiskApi");
                // MangaPoiskSource uses both the shared BrabeDorApi and its own MangaPoiskApi.
                return new MangaPoiskSource(parserApi, mangaPoiskApi);
            }
            case 49: {
                RetrofitHolder retrofit = (RetrofitHolder) c.retrofitProvider.get();
                i5.f_2.s(retrofit, "retrofit");
                // Made from the same retrofitProvider holder as case 11's BrabeDorApi, so both
                // share that holder's base URL and converters.
                Object api = retrofit.create(MangaPoiskApi.class);
                i5.f_2.q(api, "create(...)");
                return (MangaPoiskApi) api;
            }
            // MangaLibParser's RequestConfig is network.RequestConfig, which reads the context itself.
            case 50: {
                MangaLibApi mangaLibApi = (MangaLibApi) c.mangaLibApiProvider.get();
                Context context = c.module.context;
                i5.f_2.r(context);
                RequestConfig requestConfig = new RequestConfig(context);
                i5.f_2.s(mangaLibApi, "mangaLibApi");
                // A new RequestConfig is created on each call and passed in alongside the
                // MangaLibApi.
                return new MangaLibParser(mangaLibApi, requestConfig);
            }
            case 51: {
                Context ctx = c.module.context;
                i5.f_2.r(ctx);
                OkHttpClient httpClient = (OkHttpClient) c.clientProvider.get();
                i5.f_2.s(httpClient, "client");
                // Builds a user agent from a string resource and device fields. With resource
                // App/1, release 13, model M1, manufacturer Mk and device d1, the pieces handed to
                // the builder give App/1 (Android 13; M1; Mk d1; en) Complete.
                String ua = ctx.getString(2131951996);
                i5.f_2.q(ua, "getString(...)");
                String device = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                String product = Build.DEVICE;
                StringBuilder sb = new StringBuilder();
                sb.append(ua).append(" (Android ").append(device).append("; ").append(model);
                StringBuilderUtils.appendAll(sb, "; ", manufacturer, " ", product);
                String userAgent = sb.append("; en) Complete").toString();
                // Works on a copy of clientProvider's client. RetryInterceptor is added after the
                // user-agent interceptor, so it receives the request with the new header already
                // in place.
                OkHttpClient userClient = httpClient.newBuilder()
                        .addInterceptor(new UserAgentInterceptor(userAgent))
                        .addInterceptor(new RetryInterceptor())
                        .build();
                RetrofitBuilder builder = new RetrofitBuilder();
                Objects.requireNonNull(userClient, "client == null");
                builder.client = userClient;
                // The base URL comes from a second string resource, separate from the user-agent
                // one.
                builder.baseUrl(ctx.getString(2131951995));
                builder.converterFactories.add(new W7.a_2(new ApiLogger()));
                Object api = builder.build().create(MangaLibApi.class);
                i5.f_2.q(api, "create(...)");
                return (MangaLibApi) api;
            }
            case 52: {
                MangaLibReaderApi lorreNiaApi = (MangaLibReaderApi) c.lorreNiaApiProvider.get();
                i5.f_2.s(lorreNiaApi, "lorreNiaApi");
                return new LorreNiaSource(lorreNiaApi);
            }
            case 53: {
                OkHttpClient client = (OkHttpClient) c.lorreNiaClientProvider.get();
                i5.f_2.s(client, "client");
                RetrofitBuilder builder = new RetrofitBuilder();
                builder.client = client;
                // The fixed base URL ends in a slash, which Retrofit needs so that relative paths
                // in MangaLibReaderApi resolve beneath it.
                builder.baseUrl("https://lorrenia.ru/");
                builder.converterFactories.add(new W7.a_2(new ApiLogger()));
                Object api = builder.build().create(MangaLibReaderApi.class);
                i5.f_2.q(api, "create(...)");
                return (MangaLibReaderApi) api;
            }
            case 54: {
                Context context = c.module.context;
                i5.f_2.r(context);
                OkHttpClient base = (OkHttpClient) c.baseOkHttpProvider.get();
                HttpLoggingInterceptor logging = (HttpLoggingInterceptor) c.loggingInterceptorProvider.get();
                HttpFetcher fetcher = (HttpFetcher) c.httpFetcherProvider.get();
                CookieInterceptor cookieInterceptor = new CookieInterceptor(fetcher);
                i5.f_2.s(base, "baseOkHttp");
                i5.f_2.s(logging, "httpLoggingInterceptor");
                // The cookie jar is taken from a ClientComponents instance created in this call.
                ClientComponents clientComponents = new ClientComponents();
                CookieJar cookieJar = (CookieJar) clientComponents.cookieJar;
                // Uses the same user-agent layout as case 51 but reads a different string
                // resource.
                String ua = context.getString(2131951650);
                i5.f_2.q(ua, "getString(...)");
                String release = Build.VERSION.RELEASE;
                String model = Build.MODEL;
                String manufacturer = Build.MANUFACTURER;
                String product = Build.DEVICE;
                StringBuilder sb = new StringBuilder();
                sb.append(ua).append(" (Android ").append(release).append("; ").append(model);
                StringBuilderUtils.appendAll(sb, "; ", manufacturer, " ", product);
                String userAgent = sb.append("; en) Complete").toString();
                OkHttpClient.Builder baseBuilder = base.newBuilder();
                i5.f_2.o(cookieJar);
                // Interceptor order is cookie, user agent, logging, so the logged request already
                // carries both changes; timeouts are 15 seconds, as in cases 13 and 19.
                OkHttpClient evvovikClient = baseBuilder
                        .cookieJar(cookieJar)
                        .addInterceptor(cookieInterceptor)
                        .addInterceptor(new UserAgentInterceptor(userAgent))
                        .addInterceptor(logging)
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(15L, TimeUnit.SECONDS)
                        .hostnameVerifier(new HostVerifier())
                        .build();
                i5.f_2.r(evvovikClient);
                return evvovikClient;
            }
            case 55:
                // FlowHolder wraps a repository that the component creates anew for each call.
                return new FlowHolder(AppComponent.createRepository(c));
            case 56:
                return new ComponentLink(this);
            // (Flag5 is the download dispatcher, app.download.DownloadDispatcher)
            case 57: {
                Context context = c.module.context;
                i5.f_2.r(context);
                return new app.download.DownloadDispatcher(context);
            }
            case 58:
                return new FavoriteFiltersStore();
            case 59:
                return new ConcurrentRegistry();
            case 60: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952374);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952185);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            case 61: {
                SiteResolver siteResolver = (SiteResolver) c.siteResolverProvider.get();
                // The anime list gets a fresh EventFilter over the SiteResolver, a new cache
                // manager from createCacheManager and the SourceParserRouter. Case 62 builds the
                // same filter for TitleType.MANGA, so the two lists differ only in their type and
                // wrapper class.
                TaggedHolder2 cacheManager = c.createCacheManager();
                SourceParserRouter router = (SourceParserRouter) c.sourceParserRouterProvider.get();
                return new TitleListItem2(TitleType.ANIME, new EventFilter(siteResolver, cacheManager, router));
            }
            case 62: {
                SiteResolver siteResolver = (SiteResolver) c.siteResolverProvider.get();
                TaggedHolder2 cacheManager = c.createCacheManager();
                SourceParserRouter router = (SourceParserRouter) c.sourceParserRouterProvider.get();
                return new TitleContext(TitleType.MANGA, new EventFilter(siteResolver, cacheManager, router));
            }
            case 63: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952372);
                i5.f_2.q(adUnitId, "getString(...)");
                // Returns only the AdRequest, built from the same ad-unit resource that case 64
                // pairs with a slot id.
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                i5.f_2.r(request);
                return request;
            }
            case 64: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952372);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952187);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            // NetworkClient is RemoteConfigReader under another name (createNetworkClient).
            case 65: {
                // Joins a new client from createNetworkClient with a SiteServiceFactory over the
                // context, the preferences store and the server preferences.
                RemoteConfigReader networkClient = c.createNetworkClient();
                Context context = c.module.context;
                i5.f_2.r(context);
                return new DataSourcePair(
                        networkClient,
                        new SiteServiceFactory(
                                context,
                                (PreferencesStore) c.preferencesStoreProvider.get(),
                                (ServerPreferences) c.serverPreferencesProvider.get()
                        )
                );
            }
            case 66: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952376);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952188);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            case 67:
                // ImmutableItems.construct receives a count of 3 and three DeepLinkRouters over
                // the CommandHistory, which differ only in their second argument: 0, 1 and 2.
                return new ParserRegistry(
                        (Gson) c.apiLoggerProvider.get(),
                        AppComponent.createTitlePageDeepLinkHandler(c),
                        ImmutableItems.construct(3, new Object[]{
                                new DeepLinkRouter((CommandHistory) c.commandHistoryProvider.get(), 0),
                                new DeepLinkRouter((CommandHistory) c.commandHistoryProvider.get(), 1),
                                new DeepLinkRouter((CommandHistory) c.commandHistoryProvider.get(), 2)
                        })
                );
            case 68: {
                Context context = c.module.context;
                i5.f_2.r(context);
                try {
                    // Reads the whole shikimori_script.js asset into one String using the charset
                    // in CharsetHolder.DEFAULT. An InputStreamReader is never a BufferedReader, so
                    // the else branch always wraps it with an 8192-char buffer.
                    InputStream stream = context.getAssets().open("shikimori_script.js");
                    i5.f_2.q(stream, "open(...)");
                    Charset charset = CharsetHolder.DEFAULT;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader;
                    if ((Object) reader instanceof BufferedReader) {
                        bufferedReader = (BufferedReader) (Object) reader;
                    } else {
                        bufferedReader = new BufferedReader(reader, 8192);
                    }
                    String content;
                    try {
                        content = kotlin.io.TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable e) {
                        V4.a0_2.k(bufferedReader, e);
                        throw e;
                    }
                    V4.a0_2.k(bufferedReader, null);
                    return content;
                } catch (IOException e) {
                    // An IOException from opening or reading the asset leaves get as an undeclared
                    // checked exception through rethrowUnchecked, so a missing asset fails this
                    // get call.
                    throw rethrowUnchecked(e);
                }
            }
            case 69: {
                Context context = c.module.context;
                i5.f_2.r(context);
                try {
                    // Follows the same reading steps as case 68 for the shikimori_css asset, so a
                    // change to the charset or buffering belongs in both branches.
                    InputStream stream = context.getAssets().open("shikimori_css");
                    i5.f_2.q(stream, "open(...)");
                    Charset charset = CharsetHolder.DEFAULT;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader;
                    if ((Object) reader instanceof BufferedReader) {
                        bufferedReader = (BufferedReader) (Object) reader;
                    } else {
                        bufferedReader = new BufferedReader(reader, 8192);
                    }
                    String content;
                    try {
                        content = kotlin.io.TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable e) {
                        V4.a0_2.k(bufferedReader, e);
                        throw e;
                    }
                    V4.a0_2.k(bufferedReader, null);
                    return content;
                } catch (IOException e) {
                    throw rethrowUnchecked(e);
                }
            }
            case 70: {
                Context context = c.module.context;
                i5.f_2.r(context);
                String adUnitId = context.getString(2131952375);
                i5.f_2.q(adUnitId, "getString(...)");
                AdRequest request = new AdRequest.Builder(adUnitId).build();
                String slotId = context.getString(2131952186);
                i5.f_2.q(slotId, "getString(...)");
                return new MonetizationConfig(
                        request,
                        new MyTargetAdConfig(parseSlotIdOrDefault(slotId))
                );
            }
            // The stories' video cache is Media3's SimpleCache (VideoCache under its minified
            // name): no eviction (u0), the standalone exoplayer_internal.db index (s0).
            case 71: {
                Context context = c.module.context;
                i5.f_2.r(context);
                // A Media3 cache folder can back only one live SimpleCache at a time, and this
                // branch builds a new one on every call, so it must be obtained once per process.
                // The index database uses the application context so that it holds no activity.
                return new SimpleCache(
                        new File(context.getCacheDir(), "stories_video"),
                        new NoOpCacheEvictor(),
                        new StandaloneDatabaseProvider(context.getApplicationContext())
                );
            }
            case 72: {
                // A bare client with 30-second connect and read timeouts and no interceptors,
                // proxy selector or custom TLS; the write timeout stays at OkHttp's default of 10
                // seconds.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .build();
                i5.f_2.r(client);
                return client;
            }
            default:
                // An index with no branch fails here, and the AssertionError carries the index as
                // its message.
                throw new AssertionError(providerIndex);
        }
    }

    /**
     * Turns a slot-id string into an int, using -1 whenever NumberParser returns null. For
     * example, 123 yields 123 when it parses, and text such as abc yields -1 if it does not.
     */
    private static int parseSlotIdOrDefault(String value) {
        Integer parsed = NumberParser.parseIntOrNull(value);
        return parsed != null ? parsed.intValue() : -1;
    }

    /**
     * Builds an SSLContext holding only the given trust manager and a new SecureRandom, then
     * installs its socket factory together with that same manager. loggerClass only chooses where
     * a failure is logged.
     */
    private static void installSslAndTrust(OkHttpClient.Builder builder, X509TrustManager trustManager, Class<?> loggerClass) {
        X509TrustManager[] trustManagers = new X509TrustManager[]{trustManager};
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            i5.f_2.q(socketFactory, "getSocketFactory(...)");
            builder.sslSocketFactory(socketFactory, trustManager);
        } catch (Exception e) {
            V4.a0_2.Y(loggerClass, "ssl", e, "Error install ssl");
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site, and the cast to it is unchecked and erased, so the
        // original checked exception is thrown unchanged at runtime. Callers write throw
        // rethrowUnchecked(e) so the compiler sees the branch end, even though this method never
        // returns.
        throw (T) thrown;
    }
}
