package app.cache4;

import C1.I_2;
import C1.N_2;

import V4.a0_2;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.O_2;

import app.db.queries.AnimeInfoRepository;
import app.db.queries.DownloadedChapterDao;
import app.db.queries.DownloadedEpisodeDao;
import app.db.queries.MangaInfoDao;

import pelvedex.AnimeInfoEntity;
import pelvedex.MangaInfoEntity;

import app.media.e_2;
import app.media.f_2;

import converters.StringListConverter;

import mediaconverters.GenreListConverter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

import text.match.o_2;

import app.coroutine.G_2;

import l5.a_2;

/**
 * Keeps downloaded poster images on disk, one cache directory per TitleType, and sizes or clears
 * those directories. The file layout comes from PosterCache.
 */
public final class ImageCacheService {
    public final AppDataBase database;

    public final PosterCache imageCacheManager;

    public ImageCacheService(AppDataBase appDataBase, PosterCache posterCache) {
        f_2.s(appDataBase, "database");
        f_2.s(posterCache, "imageCacheManager");
        this.database = appDataBase;
        this.imageCacheManager = posterCache;
    }

    /**
     * Downloads the high-quality poster once and stores it in the file PosterCache picks for that
     * URL. A null image, disabled caching, or a high URL that is null or rejected by o_2.O0 does
     * nothing. The low URL is never used.
     */
    public final void cacheImage(QualityImage image, TitleType titleType) {
        f_2.s(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        if (image == null) {
            return;
        }
        String highUrl = image.getHighUrl();
        if (((Boolean) posterCache.cachingDisabled.getValue()) || highUrl == null || o_2.O0(highUrl)) {
            return;
        }
        File file = posterCache.cacheFileFor(highUrl, titleType);
        // An existing file counts as cached, so it is never fetched again or refreshed.
        if (file.exists()) {
            return;
        }
        try {
            Request request = new Request.Builder().url(highUrl).build();
            Response response = ((OkHttpClient) posterCache.httpClient.getValue()).newCall(request).execute();
            Throwable responseError = null;
            try {
                // A failed status, missing body or missing stream returns before the output file
                // is opened, so no empty file is created on these paths.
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
                    // The target file only comes into being here, so a file from this method is
                    // either a finished copy or deleted by the catch below.
                    FileOutputStream output = new FileOutputStream(file);
                    Throwable outputError = null;
                    // Each level records its throwable and rethrows it so its finally can pass it
                    // along when closing. The finally blocks run inside out: the file is closed,
                    // then the stream, then the response.
                    try {
                        a_2.J(stream, output, 8192);
                    } catch (Throwable t) {
                        outputError = t;
                        throw t;
                    } finally {
                        a0_2.k(output, outputError);
                    }
                } catch (Throwable t) {
                    streamError = t;
                    throw t;
                } finally {
                    a0_2.k(stream, streamError);
                }
            } catch (Throwable t) {
                responseError = t;
                throw t;
            } finally {
                a0_2.k(response, responseError);
            }
        } catch (Exception e) {
            // A failed download must not leave a partial file behind.
            file.delete();
        }
    }

    /**
     * Deletes only the direct entries of the type's cache directory. A subdirectory that still
     * holds files stays, since File.delete fails on it. Failed deletes are ignored.
     */
    public final void clearImages(TitleType titleType) {
        f_2.s(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        File cacheDir = posterCache.cacheDirFor(titleType);
        File[] files = cacheDir.listFiles();
        // listFiles gives null when the directory is missing or unreadable, and then nothing
        // happens.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Drops the cached poster of the title stored under this URL, unless that title has a finished
     * download. Only ordinals 0 and 1 are handled, so reordering TitleType constants changes which
     * tables are queried. Any other ordinal does nothing.
     */
    public final void cacheByUrl(String url, TitleType titleType) {
        String urlPath;
        f_2.s(url, "url");
        f_2.s(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        // Only the URI path is matched, so the scheme and host of the given URL do not matter. A
        // URL that does not parse, or has no path, is matched as a whole.
        try {
            String path = new URI(url).getPath();
            urlPath = path == null ? url : path;
        } catch (Exception ignored) {
            urlPath = url;
        }
        AnimeInfoEntity animeInfo = null;
        MangaInfoEntity mangaInfo = null;
        switch (titleType.ordinal()) {
            case 0: {
                DownloadedEpisodeDao downloadedEpisodeDao = this.database.downloadedEpisodeDao();
                downloadedEpisodeDao.getClass();
                // The suffix match finds a stored URL that ends with the path. In LIKE, a '%' or
                // '_' inside the path also acts as a wildcard.
                N_2 downloadedQuery = N_2.a(1, "SELECT EXISTS(SELECT 1 FROM downloadedEpisode WHERE animeUrl LIKE '%' || ? AND status = 'DONE' AND localFilePath != '' LIMIT 1)");
                downloadedQuery.c(1, urlPath);
                I_2 episodeDatabase = downloadedEpisodeDao.database;
                episodeDatabase.b();
                Cursor downloadedCursor = O_2.B(episodeDatabase, downloadedQuery, false);
                int downloaded;
                try {
                    // EXISTS always yields one row of 0 or 1. An empty cursor is still read as 0,
                    // meaning not downloaded.
                    downloaded = downloadedCursor.moveToFirst() ? downloadedCursor.getInt(0) : 0;
                } finally {
                    downloadedCursor.close();
                    downloadedQuery.o();
                }
                // The poster of a title with finished downloads is kept.
                if (downloaded != 0) {
                    return;
                }
                AnimeInfoRepository animeInfoRepository = this.database.animeInfoDao();
                Object converter = animeInfoRepository.converter;
                // LIMIT 1 means that when several stored URLs end with the same path, only the
                // first row's poster is deleted.
                N_2 infoQuery = N_2.a(1, "SELECT * FROM animeInfo WHERE url LIKE '%' || ? LIMIT 1");
                infoQuery.c(1, urlPath);
                I_2 infoDatabase = (I_2) animeInfoRepository.configuration;
                infoDatabase.b();
                Cursor infoCursor = O_2.B(infoDatabase, infoQuery, false);
                // The whole entity is built although only its poster is used. Any conversion
                // failure still closes the cursor and releases the query in the finally.
                try {
                    int siteIndex = G_2.t(infoCursor, "site");
                    int urlIndex = G_2.t(infoCursor, "url");
                    int statusIndex = G_2.t(infoCursor, "status");
                    int animeIdIndex = G_2.t(infoCursor, "animeId");
                    int nextEpisodeDateIndex = G_2.t(infoCursor, "nextEpisodeDate");
                    int genresIndex = G_2.t(infoCursor, "genres");
                    int ageOfRestrictionIndex = G_2.t(infoCursor, "ageOfRestriction");
                    int voiceActingIndex = G_2.t(infoCursor, "voiceActing");
                    int typeIndex = G_2.t(infoCursor, "type");
                    int durationIndex = G_2.t(infoCursor, "duration");
                    int dateOfReleasedIndex = G_2.t(infoCursor, "dateOfReleased");
                    int descriptionIndex = G_2.t(infoCursor, "description");
                    int linkedAnimeIndex = G_2.t(infoCursor, "linkedAnime");
                    int episodeParametersIndex = G_2.t(infoCursor, "episodeParameters");
                    int screenshotsIndex = G_2.t(infoCursor, "screenshots");
                    int isFavoriteIndex = G_2.t(infoCursor, "isFavorite");
                    int isSubscribeNewEpisodesIndex = G_2.t(infoCursor, "isSubscribeNewEpisodes");
                    int favoriteAddedAtIndex = G_2.t(infoCursor, "favoriteAddedAt");
                    int lowUrlIndex = G_2.t(infoCursor, "lowUrl");
                    int highUrlIndex = G_2.t(infoCursor, "highUrl");
                    int titleIndex = G_2.t(infoCursor, "title");
                    int alternativeTitleIndex = G_2.t(infoCursor, "alternativeTitle");
                    int lastEpisodeIndex = G_2.t(infoCursor, "lastEpisode");
                    int maxEpisodeIndex = G_2.t(infoCursor, "maxEpisode");
                    int currentRatingIndex = G_2.t(infoCursor, "currentRating");
                    int maxRatingIndex = G_2.t(infoCursor, "maxRating");
                    if (infoCursor.moveToFirst()) {
                        Site site = AnimeInfoRepository.siteFromString(infoCursor.getString(siteIndex));
                        String animeUrl = infoCursor.isNull(urlIndex) ? null : infoCursor.getString(urlIndex);
                        String status = infoCursor.isNull(statusIndex) ? null : infoCursor.getString(statusIndex);
                        int animeId = infoCursor.getInt(animeIdIndex);
                        String nextEpisodeDate = infoCursor.isNull(nextEpisodeDateIndex) ? null : infoCursor.getString(nextEpisodeDateIndex);
                        String genresValue = infoCursor.isNull(genresIndex) ? null : infoCursor.getString(genresIndex);
                        ((StringListConverter) converter).getClass();
                        List genres = StringListConverter.toList(genresValue);
                        String ageOfRestriction = infoCursor.isNull(ageOfRestrictionIndex) ? null : infoCursor.getString(ageOfRestrictionIndex);
                        String voiceActingValue = infoCursor.isNull(voiceActingIndex) ? null : infoCursor.getString(voiceActingIndex);
                        ((StringListConverter) converter).getClass();
                        List voiceActing = StringListConverter.toList(voiceActingValue);
                        String type = infoCursor.isNull(typeIndex) ? null : infoCursor.getString(typeIndex);
                        String duration = infoCursor.isNull(durationIndex) ? null : infoCursor.getString(durationIndex);
                        String dateOfReleased = infoCursor.isNull(dateOfReleasedIndex) ? null : infoCursor.getString(dateOfReleasedIndex);
                        String description = infoCursor.isNull(descriptionIndex) ? null : infoCursor.getString(descriptionIndex);
                        String linkedAnimeValue = infoCursor.isNull(linkedAnimeIndex) ? null : infoCursor.getString(linkedAnimeIndex);
                        ((e_2) animeInfoRepository.database).getClass();
                        List linkedAnime = e_2.o0(linkedAnimeValue);
                        String episodeParametersValue = infoCursor.isNull(episodeParametersIndex) ? null : infoCursor.getString(episodeParametersIndex);
                        ((GenreListConverter) animeInfoRepository.settingsSource).getClass();
                        List episodeParameters = GenreListConverter.toEpisodeParameters(episodeParametersValue);
                        String screenshotsValue = infoCursor.isNull(screenshotsIndex) ? null : infoCursor.getString(screenshotsIndex);
                        ((GenreListConverter) animeInfoRepository.fileSettings).getClass();
                        List screenshots = GenreListConverter.toScreenshots(screenshotsValue);
                        boolean isFavorite = infoCursor.getInt(isFavoriteIndex) != 0;
                        boolean isSubscribeNewEpisodes = infoCursor.getInt(isSubscribeNewEpisodesIndex) != 0;
                        long favoriteAddedAt = infoCursor.getLong(favoriteAddedAtIndex);
                        // The image is null only when both URL columns are null. With one of them
                        // set, the other stays null inside it.
                        QualityImage qualityImage = (infoCursor.isNull(lowUrlIndex) && infoCursor.isNull(highUrlIndex)) ? null : new QualityImage(infoCursor.isNull(lowUrlIndex) ? null : infoCursor.getString(lowUrlIndex), infoCursor.isNull(highUrlIndex) ? null : infoCursor.getString(highUrlIndex));
                        String title = infoCursor.isNull(titleIndex) ? null : infoCursor.getString(titleIndex);
                        Names names = new Names(title, infoCursor.isNull(alternativeTitleIndex) ? null : infoCursor.getString(alternativeTitleIndex));
                        // The count is built when either column is non-null. The max episode stays
                        // a string here.
                        EpisodesCount episodesCount = (!infoCursor.isNull(lastEpisodeIndex) || !infoCursor.isNull(maxEpisodeIndex)) ? new EpisodesCount(infoCursor.getInt(lastEpisodeIndex), infoCursor.isNull(maxEpisodeIndex) ? null : infoCursor.getString(maxEpisodeIndex)) : null;
                        float currentRating = infoCursor.getFloat(currentRatingIndex);
                        int maxRating = infoCursor.getInt(maxRatingIndex);
                        animeInfo = new AnimeInfoEntity(site, animeUrl, status, qualityImage, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration, new Rating(currentRating, maxRating), dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, isSubscribeNewEpisodes, favoriteAddedAt);
                    }
                } finally {
                    infoCursor.close();
                    infoQuery.o();
                }
                // No matching row leaves the cache untouched.
                if (animeInfo != null) {
                    posterCache.deleteCachedImage(animeInfo.poster, titleType);
                }
                break;
            }
            case 1: {
                DownloadedChapterDao downloadedChapterDao = this.database.downloadedChapterDao();
                downloadedChapterDao.getClass();
                // Same check as for episodes. A chapter counts only when it is DONE and has a
                // non-empty local pages directory.
                N_2 downloadedQuery = N_2.a(1, "SELECT EXISTS(SELECT 1 FROM downloadedChapter WHERE mangaUrl LIKE '%' || ? AND status = 'DONE' AND localPagesDir != '' LIMIT 1)");
                downloadedQuery.c(1, urlPath);
                I_2 chapterDatabase = downloadedChapterDao.database;
                chapterDatabase.b();
                Cursor downloadedCursor = O_2.B(chapterDatabase, downloadedQuery, false);
                int downloaded;
                try {
                    downloaded = downloadedCursor.moveToFirst() ? downloadedCursor.getInt(0) : 0;
                } finally {
                    downloadedCursor.close();
                    downloadedQuery.o();
                }
                // The poster of a title with finished downloads is kept.
                if (downloaded != 0) {
                    return;
                }
                MangaInfoDao mangaInfoDao = this.database.mangaInfoDao();
                mangaInfoDao.getClass();
                // Same suffix match and LIMIT 1 as the animeInfo lookup, with the same
                // first-row-only effect.
                N_2 infoQuery = N_2.a(1, "SELECT * FROM mangaInfo WHERE url LIKE '%' || ? LIMIT 1");
                infoQuery.c(1, urlPath);
                ((I_2) mangaInfoDao.database).b();
                Cursor infoCursor = O_2.B((I_2) mangaInfoDao.database, infoQuery, false);
                try {
                    int siteIndex = G_2.t(infoCursor, "site");
                    int urlIndex = G_2.t(infoCursor, "url");
                    int firstChapterUrlIndex = G_2.t(infoCursor, "firstChapterUrl");
                    int typeIndex = G_2.t(infoCursor, "type");
                    int chapterAmountIndex = G_2.t(infoCursor, "chapterAmount");
                    int genresIndex = G_2.t(infoCursor, "genres");
                    int ageOfRestrictionIndex = G_2.t(infoCursor, "ageOfRestriction");
                    int statusIndex = G_2.t(infoCursor, "status");
                    int dateOfReleasedIndex = G_2.t(infoCursor, "dateOfReleased");
                    int descriptionIndex = G_2.t(infoCursor, "description");
                    int seeAlsoIndex = G_2.t(infoCursor, "seeAlso");
                    int linkedMangasIndex = G_2.t(infoCursor, "linkedMangas");
                    int isFavoriteIndex = G_2.t(infoCursor, "isFavorite");
                    int favoriteAddedAtIndex = G_2.t(infoCursor, "favoriteAddedAt");
                    int lowUrlIndex = G_2.t(infoCursor, "lowUrl");
                    int highUrlIndex = G_2.t(infoCursor, "highUrl");
                    int titleIndex = G_2.t(infoCursor, "title");
                    int alternativeTitleIndex = G_2.t(infoCursor, "alternativeTitle");
                    int currentRatingIndex = G_2.t(infoCursor, "currentRating");
                    int maxRatingIndex = G_2.t(infoCursor, "maxRating");
                    if (infoCursor.moveToFirst()) {
                        Site site = MangaInfoDao.stringToSite(infoCursor.getString(siteIndex));
                        String mangaUrl = infoCursor.isNull(urlIndex) ? null : infoCursor.getString(urlIndex);
                        String firstChapterUrl = infoCursor.isNull(firstChapterUrlIndex) ? null : infoCursor.getString(firstChapterUrlIndex);
                        String type = infoCursor.isNull(typeIndex) ? null : infoCursor.getString(typeIndex);
                        // The chapter amount keeps a null column as null, rather than turning it
                        // into 0.
                        Integer chapterAmount = infoCursor.isNull(chapterAmountIndex) ? null : Integer.valueOf(infoCursor.getInt(chapterAmountIndex));
                        String genresValue = infoCursor.isNull(genresIndex) ? null : infoCursor.getString(genresIndex);
                        ((StringListConverter) mangaInfoDao.converter).getClass();
                        List genres = StringListConverter.toList(genresValue);
                        String ageOfRestriction = infoCursor.isNull(ageOfRestrictionIndex) ? null : infoCursor.getString(ageOfRestrictionIndex);
                        String status = infoCursor.isNull(statusIndex) ? null : infoCursor.getString(statusIndex);
                        String dateOfReleased = infoCursor.isNull(dateOfReleasedIndex) ? null : infoCursor.getString(dateOfReleasedIndex);
                        String description = infoCursor.isNull(descriptionIndex) ? null : infoCursor.getString(descriptionIndex);
                        String seeAlsoValue = infoCursor.isNull(seeAlsoIndex) ? null : infoCursor.getString(seeAlsoIndex);
                        ((e_2) mangaInfoDao.linkConverter).getClass();
                        List seeAlso = e_2.o0(seeAlsoValue);
                        String linkedMangasValue = infoCursor.isNull(linkedMangasIndex) ? null : infoCursor.getString(linkedMangasIndex);
                        ((e_2) mangaInfoDao.linkConverter).getClass();
                        List linkedMangas = e_2.o0(linkedMangasValue);
                        boolean isFavorite = infoCursor.getInt(isFavoriteIndex) != 0;
                        long favoriteAddedAt = infoCursor.getLong(favoriteAddedAtIndex);
                        QualityImage qualityImage = (infoCursor.isNull(lowUrlIndex) && infoCursor.isNull(highUrlIndex)) ? null : new QualityImage(infoCursor.isNull(lowUrlIndex) ? null : infoCursor.getString(lowUrlIndex), infoCursor.isNull(highUrlIndex) ? null : infoCursor.getString(highUrlIndex));
                        String title = infoCursor.isNull(titleIndex) ? null : infoCursor.getString(titleIndex);
                        Names names = new Names(title, infoCursor.isNull(alternativeTitleIndex) ? null : infoCursor.getString(alternativeTitleIndex));
                        mangaInfo = new MangaInfoEntity(site, mangaUrl, firstChapterUrl, qualityImage, type, names, chapterAmount, genres, ageOfRestriction, status, new Rating(infoCursor.getFloat(currentRatingIndex), infoCursor.getInt(maxRatingIndex)), dateOfReleased, description, seeAlso, linkedMangas, isFavorite, favoriteAddedAt);
                    }
                } finally {
                    infoCursor.close();
                    infoQuery.o();
                }
                // No matching row leaves the cache untouched.
                if (mangaInfo != null) {
                    posterCache.deleteCachedImage(mangaInfo.poster, titleType);
                }
                break;
            }
        }
    }

    /**
     * Returns the total byte length of the direct entries in the type's cache directory. For
     * example, files of 100, 200 and 300 bytes give 600. A missing or unreadable directory gives
     * 0. Subdirectory contents are not counted.
     */
    public final long getCacheSize(TitleType titleType) {
        f_2.s(titleType, "titleType");
        PosterCache posterCache = this.imageCacheManager;
        posterCache.getClass();
        File[] files = posterCache.cacheDirFor(titleType).listFiles();
        long size = 0;
        if (files == null) {
            return 0L;
        }
        int length = files.length;
        int i = 0;
        while (i < length) {
            size += files[i].length();
            i++;
        }
        return size;
    }
}
