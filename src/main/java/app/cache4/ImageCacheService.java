/*
 * Keeps poster images on disk for each title type, with file locations, the HTTP client and the
 * caching switch coming from PosterCache and title lookups from AppDataBase. cacheImage fetches a
 * poster only when its file is absent, streams the response body into that file, and deletes the
 * file if an exception escapes. cacheByUrl reduces a title URL to its path, skips titles with
 * downloaded episodes or chapters, and otherwise removes that title's cached poster. clearImages
 * and getCacheSize both work on the flat listing of the per-type cache directory.
 */
package app.cache4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pelvedex.AnimeInfoEntity;
import pelvedex.MangaInfoEntity;
import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class ImageCacheService {
    public final AppDataBase database;

    /**
     * Holds no per-call state; every method goes through it for directories, per-URL files, the
     * HTTP client and the disabled flag.
     */
    public final PosterCache imageCacheManager;

    public ImageCacheService(AppDataBase appDataBase, PosterCache posterCache) {
        Intrinsics.checkNotNullParameter(appDataBase, "database");
        Intrinsics.checkNotNullParameter(posterCache, "imageCacheManager");
        this.database = appDataBase;
        this.imageCacheManager = posterCache;
    }

    /** The poster's store under the name that TitleSaveContinuation reads: cacheImage. */
    public final void save(QualityImage image, TitleType titleType) {
        cacheImage(image, titleType);
    }

    /**
     * Downloads the high-quality poster once and stores it in the file PosterCache picks for that
     * URL. A null image, disabled caching, or a high URL that is null or blank does
     * nothing. The low URL is never used.
     */
    public final void cacheImage(QualityImage image, TitleType titleType) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        // Throws NullPointerException here if the field is null, before the image is examined.
        posterCache.getClass();
        if (image == null) {
            return;
        }
        String highUrl = image.getHighUrl();
        if (posterCache.getCachingDisabled() || highUrl == null || StringsKt.isBlank(highUrl)) {
            return;
        }
        File file = posterCache.cacheFileFor(highUrl, titleType);
        // Existence alone marks a poster as cached, so an existing file is never refreshed.
        if (file.exists()) {
            return;
        }
        try {
            Request request = new Request.Builder().url(highUrl).build();
            Response response = posterCache.getHttpClient().newCall(request).execute();
            Throwable responseError = null;
            try {
                // A non-success status returns without creating the file, and the finally block
                // below still closes the response.
                if (!response.isSuccessful()) {
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    return;
                }
                InputStream stream = body.byteStream();
                if (stream == null) {
                    return;
                }
                Throwable streamError = null;
                try {
                    // Opening the stream creates or truncates the file, so any exception from here
                    // on leaves a file that the outer catch deletes.
                    FileOutputStream output = new FileOutputStream(file);
                    Throwable outputError = null;
                    try {
                        // Copies in 8192-byte chunks until the body stream ends.
                        ByteStreamsKt.copyTo(stream, output, 8192);
                    } catch (Throwable t) {
                        outputError = t;
                        throw t;
                    } finally {
                        // Closes the output first, then the body stream, then the response;
                        // closeFinally attaches a failure on close as suppressed when an earlier
                        // error is already propagating.
                        CloseableKt.closeFinally(output, outputError);
                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(stream, streamError);
                }
            } catch (Throwable t) {
                responseError = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(response, responseError);
            }
        } catch (Exception e) {
            // A failed download must not leave a partial file behind.
            file.delete();
        }
    }

    public final void clearImages(TitleType titleType) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        File cacheDir = posterCache.cacheDirFor(titleType);
        // listFiles returns null when the directory is missing or cannot be read, and then nothing
        // is deleted; delete results are ignored, and a non-empty subdirectory is not removed.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public final void cacheByUrl(String url, TitleType titleType) {
        String urlPath;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        try {
            String path = new URI(url).getPath();
            urlPath = path == null ? url : path;
        } catch (Exception ignored) {
            urlPath = url;
        }
        AnimeInfoEntity animeInfo = null;
        MangaInfoEntity mangaInfo = null;
        // Branches on ordinal position, so only ordinals 0 and 1 act, and reordering the enum
        // constants would change which DAO is queried.
        switch (titleType.ordinal()) {
            case 0: {
                // The suffix match finds a stored URL that ends with the path. The poster of a title
                // with finished downloads is kept.
                if (this.database.downloadedEpisodeDao().hasDownloadedEpisodesForAnime(urlPath)) {
                    return;
                }
                animeInfo = this.database.animeInfoDao().findByUrlSuffix(urlPath);
                if (animeInfo != null) {
                    posterCache.deleteCachedImage(animeInfo.poster, titleType);
                }
                break;
            }
            case 1: {
                if (this.database.downloadedChapterDao().hasDownloadedChaptersForManga(urlPath)) {
                    return;
                }
                // Same suffix match and LIMIT 1 as the animeInfo lookup.
                mangaInfo = this.database.getMangaDao().findByUrlSuffix(urlPath);
                if (mangaInfo != null) {
                    posterCache.deleteCachedImage(mangaInfo.poster, titleType);
                }
                break;
            }
        }
    }

    /**
     * Sums the lengths of the directory's direct entries; for example, files of 1000 and 2500
     * bytes give 3500, and a missing directory gives 0.
     */
    public final long getCacheSize(TitleType titleType) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        File[] files = posterCache.cacheDirFor(titleType).listFiles();
        long size = 0;
        if (files == null) {
            return 0L;
        }
        int length = files.length;
        int i = 0;
        // Subdirectory contents are not counted, since only the top-level listing is walked.
        while (i < length) {
            size += files[i].length();
            i++;
        }
        return size;
    }
}
