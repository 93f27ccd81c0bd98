/*
 * Loads one saved video entry and rebuilds it as an AnimeVideoEntity holding its AnimeInfo and
 * Episode, or yields null when no row matches. The entry is matched by anime URL and episode
 * number. create copies the captured repository, name and path into a fresh instance for a
 * continuation, and invoke builds one that way and runs its body at once. invokeSuspend runs a
 * two-parameter SELECT on the animeVideo table and maps only the first row through the converters.
 * A finally block closes the cursor and calls o on the statement.
 */
package app.library;

import android.database.Cursor;

import java.util.List;

import pelvedex.AnimeVideoEntity;
import app.converters.GenreListConverter;
import app.data.PlaylistNormalizer;
import app.db.queries.AnimeVideoStore;
import app.lists.StringListConverter;
import app.media.CommonHelpers;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;
import kotlin.jvm.functions.Function2;

public final class AnimeVideoQuery2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Repository whose database field supplies the animeVideoStore used for the query.
     */
    public final AnimeInfoRepositoryImpl database;
    /**
     * Anime URL, bound as the first query parameter; it may be null.
     */
    public final String name;
    /**
     * Episode number, bound as the second query parameter.
     */
    public final int path;

    public AnimeVideoQuery2(AnimeInfoRepositoryImpl animeinforepositoryimpl, String s, int i,
                            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        database = animeinforepositoryimpl;
        name = s;
        path = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // obj is not used; only the three captured values and the new continuation carry over.
        return new AnimeVideoQuery2(database, name, path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // A new instance is made on each call, so the body never runs on the object that holds the
        // lambda itself.
        return ((AnimeVideoQuery2) create((app.coroutine.D_2) obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend
                (X6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 suspendstate = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        AnimeVideoStore store = database.database.animeVideoStore();
        // The 2 given to N_2.a equals the number of ? placeholders: 1 is the URL, 2 the episode
        // number.
        C1.N_2 statement = C1.N_2.a(2, "SELECT * FROM animeVideo WHERE animeInfo_url = ? AND " +
                "episode_episodeNumber = ?");
        // A null name goes through P(1) and a non-null one through c(1, name); both target
        // placeholder 1.
        if (name == null) {
            statement.P(1);
        } else {
            statement.c(1, name);
        }
        statement.i(2, path);
        C1.I_2 roomDatabase = (C1.I_2) store.database;
        roomDatabase.b();
        // The cursor is opened before the try, so a failure here leaves nothing to close; once it
        // exists, the finally block handles it.
        Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(roomDatabase, statement, false);
        Object result;
        try {
            // Column indexes are looked up by name once, before any row is read, so the mapping
            // does not depend on the column order that SELECT * returns.
            int updatedTimeColumn = app.coroutine.G_2.t(cursor, "updatedTime");
            int siteColumn = app.coroutine.G_2.t(cursor, "animeInfo_site");
            int urlColumn = app.coroutine.G_2.t(cursor, "animeInfo_url");
            int statusColumn = app.coroutine.G_2.t(cursor, "animeInfo_status");
            int posterColumn = app.coroutine.G_2.t(cursor, "animeInfo_poster");
            int animeIdColumn = app.coroutine.G_2.t(cursor, "animeInfo_animeId");
            int nameColumn = app.coroutine.G_2.t(cursor, "animeInfo_names");
            int episodesCountColumn = app.coroutine.G_2.t(cursor, "animeInfo_episodesCount");
            int nextEpisodeDateColumn = app.coroutine.G_2.t(cursor, "animeInfo_nextEpisodeDate");
            int genresColumn = app.coroutine.G_2.t(cursor, "animeInfo_genres");
            int restrictionColumn = app.coroutine.G_2.t(cursor, "animeInfo_ageOfRestriction");
            int voiceActingColumn = app.coroutine.G_2.t(cursor, "animeInfo_voiceActing");
            int typeColumn = app.coroutine.G_2.t(cursor, "animeInfo_type");
            int durationColumn = app.coroutine.G_2.t(cursor, "animeInfo_duration");
            int ratingColumn = app.coroutine.G_2.t(cursor, "animeInfo_rating");
            int dateOfReleasedColumn = app.coroutine.G_2.t(cursor, "animeInfo_dateOfReleased");
            int descriptionColumn = app.coroutine.G_2.t(cursor, "animeInfo_description");
            int linkedAnimeColumn = app.coroutine.G_2.t(cursor, "animeInfo_linkedAnime");
            int parametersColumn = app.coroutine.G_2.t(cursor, "animeInfo_episodeParameters");
            int screenshotsColumn = app.coroutine.G_2.t(cursor, "animeInfo_screenshots");
            int isFavoriteColumn = app.coroutine.G_2.t(cursor, "animeInfo_isFavorite");
            // Index of animeInfo_shikiLink, later turned into a ShikiLink.
            int nullableCommonHelperColumn = app.coroutine.G_2.t(cursor, "animeInfo_shikiLink");
            int subscribeColumn = app.coroutine.G_2.t(cursor, "animeInfo_isSubscribeNewEpisodes");
            int episodeNumberColumn = app.coroutine.G_2.t(cursor, "episode_episodeNumber");
            // Index of episode_dateOfReleased, kept apart from animeInfo_dateOfReleased above.
            int infoBuilder_1 = app.coroutine.G_2.t(cursor, "episode_dateOfReleased");
            int currentPositionColumn = app.coroutine.G_2.t(cursor, "episode_currentPosition");
            // Index of episode_duration, kept apart from animeInfo_duration.
            int durationColumn_1 = app.coroutine.G_2.t(cursor, "episode_duration");
            int playlistColumn = app.coroutine.G_2.t(cursor, "episode_playlist");
            // Only the first row is mapped: with no row, result stays null and is returned as
            // null, and any later rows are ignored.
            boolean moveToFirst = cursor.moveToFirst();
            // Starts null so that a NULL episode_playlist reaches parsePlaylist as null.
            String playlist = null;
            result = null;
            if (moveToFirst) {
                // updatedTime, animeId, isFavorite, subscribe and episodeNumber are read as
                // primitives with no isNull check.
                long updatedTime = cursor.getLong(updatedTimeColumn);
                Site site = AnimeVideoStore.siteFromString(cursor.getString(siteColumn));
                // Each text column becomes null on SQL NULL instead of going through getString,
                // and the converters below receive that null.
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String poster = cursor.isNull(posterColumn) ? null : cursor.getString(posterColumn);
                // The poster text, possibly null, is parsed into a QualityImage.
                QualityImage image = CommonHelpers.parseQualityImage(poster);
                int animeId = cursor.getInt(animeIdColumn);
                String namesValue = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                Names names = GenreListConverter.parseNames(namesValue);
                String episodesCountValue = cursor.isNull(episodesCountColumn) ? null : cursor.getString(episodesCountColumn);
                EpisodesCount episodesCount = CommonHelpers.parseEpisodesCount(episodesCountValue);
                String nextEpisodeDate = cursor.isNull(nextEpisodeDateColumn) ? null : cursor.getString(nextEpisodeDateColumn);
                String genresValue = cursor.isNull(genresColumn) ? null : cursor.getString(genresColumn);
                // Genres and voiceActing use the same StringListConverter.anchor conversion from
                // nullable text to a List.
                List genres = StringListConverter.anchor(genresValue);
                String ageOfRestriction;
                if (cursor.isNull(restrictionColumn)) {
                    ageOfRestriction = null;
                } else {
                    ageOfRestriction = cursor.getString(restrictionColumn);
                }
                String voiceActingValue = cursor.isNull(voiceActingColumn) ? null : cursor.getString(voiceActingColumn);
                List voiceActing = StringListConverter.anchor(voiceActingValue);
                String type;
                if (cursor.isNull(typeColumn)) {
                    type = null;
                } else {
                    type = cursor.getString(typeColumn);
                }
                String duration;
                if (cursor.isNull(durationColumn)) {
                    duration = null;
                } else {
                    duration = cursor.getString(durationColumn);
                }
                String ratingValue = cursor.isNull(ratingColumn) ? null : cursor.getString(ratingColumn);
                Rating rating = CommonHelpers.parseRating(ratingValue);
                String dateOfReleased;
                if (cursor.isNull(dateOfReleasedColumn)) {
                    dateOfReleased = null;
                } else {
                    dateOfReleased = cursor.getString(dateOfReleasedColumn);
                }
                String description;
                if (cursor.isNull(descriptionColumn)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionColumn);
                }
                String linkedAnimeValue = cursor.isNull(linkedAnimeColumn) ? null : cursor.getString(linkedAnimeColumn);
                List linkedAnime = CommonHelpers.parseSimpleTitleInfos(linkedAnimeValue);
                String parametersValue = cursor.isNull(parametersColumn) ? null : cursor.getString(parametersColumn);
                List parameters = GenreListConverter.parseEpisodeParameters(parametersValue);
                String screenshotsValue = cursor.isNull(screenshotsColumn) ? null : cursor.getString(screenshotsColumn);
                List screenshots = GenreListConverter.parseScreenshots(screenshotsValue);
                // Integers become booleans by comparison with zero: 1 or any other non-zero value
                // gives true, and only 0 gives false.
                boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                String shikiLinkValue = cursor.isNull(nullableCommonHelperColumn) ? null : cursor.getString(nullableCommonHelperColumn);
                ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkValue);
                boolean subscribe = cursor.getInt(subscribeColumn) != 0;
                // Arguments are positional: the 22 values are passed in the order they were read,
                // without updatedTime, which goes to the entity instead.
                AnimeInfo info = new AnimeInfo(site, url, status, image, animeId, names, episodesCount,
                        nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration,
                        rating, dateOfReleased, description, linkedAnime, parameters, screenshots,
                        isFavorite, shikiLink, subscribe);
                int episodeNumber = cursor.getInt(episodeNumberColumn);
                String episodeDateOfReleased;
                if (cursor.isNull(infoBuilder_1)) {
                    episodeDateOfReleased = null;
                } else {
                    episodeDateOfReleased = cursor.getString(infoBuilder_1);
                }
                // Boxed Long, so a NULL position stays null rather than becoming 0; the episode
                // duration below works the same way.
                Long currentPosition;
                if (cursor.isNull(currentPositionColumn)) {
                    currentPosition = null;
                } else {
                    currentPosition = cursor.getLong(currentPositionColumn);
                }
                Long episodeDuration = cursor.isNull(durationColumn_1) ? null : Long.valueOf(cursor.getLong(durationColumn_1));
                if (!cursor.isNull(playlistColumn)) {
                    playlist = cursor.getString(playlistColumn);
                }
                // The playlist text is parsed by the store's skewAngle object, cast to
                // PlaylistNormalizer.
                List playlistItems = ((PlaylistNormalizer) store.skewAngle).parsePlaylist(playlist);
                Episode episode = new Episode(episodeNumber, episodeDateOfReleased, currentPosition,
                        episodeDuration, playlistItems);
                // Only reached when a row exists; otherwise result keeps the null set before the
                // if.
                result = new AnimeVideoEntity(updatedTime, info, episode);
            }
        } finally {
            // Runs whether mapping finished or a converter threw: the cursor is closed first, then
            // o is called on the statement.
            cursor.close();
            statement.o();
        }
        return result;
    }
}
