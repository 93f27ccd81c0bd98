/*
 * Maps the rows of one prepared Room query into app models: a single AnimeInfoEntity, a list of
 * them, or a list of QualityImage pairs, chosen by queryType. call() sends types 0, 1 and 3 to
 * readAnimeList and every other type to readAnime, and every branch gets its cursor from O_2.B
 * with the repository's configuration and the held RoomStatement. Serialized columns such as
 * genres, voice acting, linked anime, episode parameters and screenshots become lists through
 * converter objects reached via the repository, so the callable shares those objects with it.
 * Types 0 and 1, and any type outside 0 to 3, release the statement as soon as the cursor is
 * closed, while types 2 and 3 keep holding it after the read.
 */
package app.db.queries;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pelvedex.AnimeInfoEntity;
import app.coroutine.CursorColumns;
import database.RoomStatement;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class AnimeCursorCallable implements Callable {
   /**
    * Selects both which method call() uses and which branch inside it runs, and so also decides
    * whether the statement is released right after the read or only in finalize.
    */
   public final int queryType;
   /**
    * Repository that supplies the database configuration for the query, the static site parser,
    * and the converters that turn serialized column text into lists.
    */
   public final AnimeInfoRepository context;
   /**
    * Prepared query run by every read; it is released at the end of the read for types 0 and 1 and
    * for any type outside 0 to 3, but for types 2 and 3 only in finalize.
    */
   public final RoomStatement signal;

   /**
    * Stores the three values without checking queryType; any int is accepted, and values with no
    * case of their own fall to the default branches.
    */
   public AnimeCursorCallable(AnimeInfoRepository context, RoomStatement signal, int queryType) {
      this.queryType = queryType;
      this.context = context;
      this.signal = signal;
   }

   /**
    * Reads at most one entity: only the first row is mapped, further rows are ignored, and an
    * empty result leaves entity null, so null is returned. Case 2 and the default branch map the
    * columns identically and differ only in whether the statement is released afterwards.
    */
   public final AnimeInfoEntity readAnime() {
      AnimeInfoEntity entity = null;
      switch(this.queryType) {
      case 2: {
         // The cursor must be closed on every path, including a throwing converter, so everything
         // that reads from it sits inside the try whose finally closes it.
         Cursor cursor = O_2.B(this.context.configuration, this.signal, false);
         try {
            // Column positions are looked up by name once, before the row is read, so the mapping
            // does not depend on the order in which the query returns its columns.
            int siteIndex = CursorColumns.getColumnIndex(cursor, "site");
            int urlIndex = CursorColumns.getColumnIndex(cursor, "url");
            int statusIndex = CursorColumns.getColumnIndex(cursor, "status");
            int animeIdIndex = CursorColumns.getColumnIndex(cursor, "animeId");
            int nextEpisodeDateIndex = CursorColumns.getColumnIndex(cursor, "nextEpisodeDate");
            int genresIndex = CursorColumns.getColumnIndex(cursor, "genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndex(cursor, "ageOfRestriction");
            int voiceActingIndex = CursorColumns.getColumnIndex(cursor, "voiceActing");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
            int durationIndex = CursorColumns.getColumnIndex(cursor, "duration");
            int dateOfReleasedIndex = CursorColumns.getColumnIndex(cursor, "dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "description");
            int linkedAnimeIndex = CursorColumns.getColumnIndex(cursor, "linkedAnime");
            int episodeParametersIndex = CursorColumns.getColumnIndex(cursor, "episodeParameters");
            int screenshotsIndex = CursorColumns.getColumnIndex(cursor, "screenshots");
            int isFavoriteIndex = CursorColumns.getColumnIndex(cursor, "isFavorite");
            int isSubscribeNewEpisodesIndex = CursorColumns.getColumnIndex(cursor, "isSubscribeNewEpisodes");
            int favoriteAddedAtIndex = CursorColumns.getColumnIndex(cursor, "favoriteAddedAt");
            int lowUrlIndex = CursorColumns.getColumnIndex(cursor, "lowUrl");
            int highUrlIndex = CursorColumns.getColumnIndex(cursor, "highUrl");
            int titleIndex = CursorColumns.getColumnIndex(cursor, "title");
            int alternativeTitleIndex = CursorColumns.getColumnIndex(cursor, "alternativeTitle");
            int lastEpisodeIndex = CursorColumns.getColumnIndex(cursor, "lastEpisode");
            int maxEpisodeIndex = CursorColumns.getColumnIndex(cursor, "maxEpisode");
            int currentRatingIndex = CursorColumns.getColumnIndex(cursor, "currentRating");
            int maxRatingIndex = CursorColumns.getColumnIndex(cursor, "maxRating");
            // moveToFirst returns false for an empty result, which skips all mapping and leaves
            // entity null.
            if (cursor.moveToFirst()) {
               // Unlike the optional text columns, site goes to siteFromString without an isNull
               // check, and animeId is read with getInt directly.
               Site site = AnimeInfoRepository.siteFromString(cursor.getString(siteIndex));
               String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
               String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
               int animeId = cursor.getInt(animeIdIndex);
               String nextEpisodeDate = cursor.isNull(nextEpisodeDateIndex) ? null : cursor.getString(nextEpisodeDateIndex);
               String genresValue = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
               // The raw column text, possibly null, is passed to the converter, so how a missing
               // genres value turns into a list is decided by the converter, not here.
               List genres = this.context.stringListConverter.parseList(genresValue);
               String ageOfRestriction = cursor.isNull(ageOfRestrictionIndex) ? null : cursor.getString(ageOfRestrictionIndex);
               String voiceActingValue = cursor.isNull(voiceActingIndex) ? null : cursor.getString(voiceActingIndex);
               List voiceActing = this.context.stringListConverter.parseList(voiceActingValue);
               String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
               String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
               String dateOfReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
               String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
               String linkedAnimeValue = cursor.isNull(linkedAnimeIndex) ? null : cursor.getString(linkedAnimeIndex);
               // Linked anime, episode parameters and screenshots each go through a different
               // converter held by the repository; each receives the raw text or null in the same
               // way as genres.
               List linkedAnime = this.context.database.parseSimpleTitleInfos(linkedAnimeValue);
               String episodeParametersValue = cursor.isNull(episodeParametersIndex) ? null : cursor.getString(episodeParametersIndex);
               List episodeParameters = this.context.settingsSource.parseEpisodeParameters(episodeParametersValue);
               String screenshotsValue = cursor.isNull(screenshotsIndex) ? null : cursor.getString(screenshotsIndex);
               List screenshots = this.context.fileSettings.parseScreenshots(screenshotsValue);
               boolean isFavorite;
               // Flags are stored as integers: any non-zero value, such as 1, maps to true and 0
               // maps to false.
               if (cursor.getInt(isFavoriteIndex) != 0) {
                  isFavorite = true;
               } else {
                  isFavorite = false;
               }

               boolean isSubscribeNewEpisodes;
               if (cursor.getInt(isSubscribeNewEpisodesIndex) != 0) {
                  isSubscribeNewEpisodes = true;
               } else {
                  isSubscribeNewEpisodes = false;
               }

               // favoriteAddedAt is read with getLong and has no null branch, unlike the text
               // columns around it.
               long favoriteAddedAt = cursor.getLong(favoriteAddedAtIndex);
               QualityImage image;
               // The image object exists only if at least one URL column is set; with lowUrl "a"
               // and highUrl NULL the result is QualityImage("a", null), and with both NULL image
               // stays null.
               if (cursor.isNull(lowUrlIndex) && cursor.isNull(highUrlIndex)) {
                  image = null;
               } else {
                  String lowUrl = cursor.isNull(lowUrlIndex) ? null : cursor.getString(lowUrlIndex);
                  String highUrl = cursor.isNull(highUrlIndex) ? null : cursor.getString(highUrlIndex);
                  image = new QualityImage(lowUrl, highUrl);
               }

               String title;
               // Names is always built, even when both title columns are NULL, so this mapping
               // never hands the entity a null Names.
               if (cursor.isNull(titleIndex)) {
                  title = null;
               } else {
                  title = cursor.getString(titleIndex);
               }

               String alternativeTitle = cursor.isNull(alternativeTitleIndex) ? null : cursor.getString(alternativeTitleIndex);
               Names names = new Names(title, alternativeTitle);
               EpisodesCount episodesCount;
               // EpisodesCount is null only when both columns are NULL; if just maxEpisode is set,
               // lastEpisode is still read with getInt from its NULL column.
               if (cursor.isNull(lastEpisodeIndex) && cursor.isNull(maxEpisodeIndex)) {
                  episodesCount = null;
               } else {
                  int lastEpisode = cursor.getInt(lastEpisodeIndex);
                  // maxEpisode is kept as text, while lastEpisode is read as an int.
                  String maxEpisode = !cursor.isNull(maxEpisodeIndex) ? cursor.getString(maxEpisodeIndex) : null;
                  episodesCount = new EpisodesCount(lastEpisode, maxEpisode);
               }

               // Rating has no null branch: both values are always read and a Rating is always
               // created.
               float currentRating = cursor.getFloat(currentRatingIndex);
               int maxRating = cursor.getInt(maxRatingIndex);
               Rating rating = new Rating(currentRating, maxRating);
               // Argument order follows the AnimeInfoEntity constructor, not the column order
               // above; image comes fourth and names sixth, so any reordering here must match that
               // constructor.
               entity = new AnimeInfoEntity(site, url, status, image, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, isSubscribeNewEpisodes, favoriteAddedAt);
            }
         } finally {
            // Only the cursor is closed in this branch; the statement stays held by this instance
            // after the entity is returned.
            cursor.close();
         }

         return entity;
      }
      // Reached when readAnime is called directly with any type other than 2, and through call()
      // for types outside 0 to 3; the column mapping is the same as in case 2.
      default: {
         // Same lookup and mapping as case 2, so a change to the column set has to be made here,
         // in case 2 and in readAnimeList's default branch.
         Cursor cursor = O_2.B(this.context.configuration, this.signal, false);
         try {
            int siteIndex = CursorColumns.getColumnIndex(cursor, "site");
            int urlIndex = CursorColumns.getColumnIndex(cursor, "url");
            int statusIndex = CursorColumns.getColumnIndex(cursor, "status");
            int animeIdIndex = CursorColumns.getColumnIndex(cursor, "animeId");
            int nextEpisodeDateIndex = CursorColumns.getColumnIndex(cursor, "nextEpisodeDate");
            int genresIndex = CursorColumns.getColumnIndex(cursor, "genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndex(cursor, "ageOfRestriction");
            int voiceActingIndex = CursorColumns.getColumnIndex(cursor, "voiceActing");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
            int durationIndex = CursorColumns.getColumnIndex(cursor, "duration");
            int dateOfReleasedIndex = CursorColumns.getColumnIndex(cursor, "dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "description");
            int linkedAnimeIndex = CursorColumns.getColumnIndex(cursor, "linkedAnime");
            int episodeParametersIndex = CursorColumns.getColumnIndex(cursor, "episodeParameters");
            int screenshotsIndex = CursorColumns.getColumnIndex(cursor, "screenshots");
            int isFavoriteIndex = CursorColumns.getColumnIndex(cursor, "isFavorite");
            int isSubscribeNewEpisodesIndex = CursorColumns.getColumnIndex(cursor, "isSubscribeNewEpisodes");
            int favoriteAddedAtIndex = CursorColumns.getColumnIndex(cursor, "favoriteAddedAt");
            int lowUrlIndex = CursorColumns.getColumnIndex(cursor, "lowUrl");
            int highUrlIndex = CursorColumns.getColumnIndex(cursor, "highUrl");
            int titleIndex = CursorColumns.getColumnIndex(cursor, "title");
            int alternativeTitleIndex = CursorColumns.getColumnIndex(cursor, "alternativeTitle");
            int lastEpisodeIndex = CursorColumns.getColumnIndex(cursor, "lastEpisode");
            int maxEpisodeIndex = CursorColumns.getColumnIndex(cursor, "maxEpisode");
            int currentRatingIndex = CursorColumns.getColumnIndex(cursor, "currentRating");
            int maxRatingIndex = CursorColumns.getColumnIndex(cursor, "maxRating");
            // Again only the first row is mapped; an empty cursor returns null.
            if (cursor.moveToFirst()) {
               Site site = AnimeInfoRepository.siteFromString(cursor.getString(siteIndex));
               String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
               String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
               int animeId = cursor.getInt(animeIdIndex);
               String nextEpisodeDate = cursor.isNull(nextEpisodeDateIndex) ? null : cursor.getString(nextEpisodeDateIndex);
               String genresValue = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
               List genres = this.context.stringListConverter.parseList(genresValue);
               String ageOfRestriction = cursor.isNull(ageOfRestrictionIndex) ? null : cursor.getString(ageOfRestrictionIndex);
               String voiceActingValue = cursor.isNull(voiceActingIndex) ? null : cursor.getString(voiceActingIndex);
               List voiceActing = this.context.stringListConverter.parseList(voiceActingValue);
               String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
               String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
               String dateOfReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
               String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
               String linkedAnimeValue = cursor.isNull(linkedAnimeIndex) ? null : cursor.getString(linkedAnimeIndex);
               List linkedAnime = this.context.database.parseSimpleTitleInfos(linkedAnimeValue);
               String episodeParametersValue = cursor.isNull(episodeParametersIndex) ? null : cursor.getString(episodeParametersIndex);
               List episodeParameters = this.context.settingsSource.parseEpisodeParameters(episodeParametersValue);
               String screenshotsValue = cursor.isNull(screenshotsIndex) ? null : cursor.getString(screenshotsIndex);
               List screenshots = this.context.fileSettings.parseScreenshots(screenshotsValue);
               boolean isFavorite;
               if (cursor.getInt(isFavoriteIndex) != 0) {
                  isFavorite = true;
               } else {
                  isFavorite = false;
               }

               boolean isSubscribeNewEpisodes;
               if (cursor.getInt(isSubscribeNewEpisodesIndex) != 0) {
                  isSubscribeNewEpisodes = true;
               } else {
                  isSubscribeNewEpisodes = false;
               }

               long favoriteAddedAt = cursor.getLong(favoriteAddedAtIndex);
               QualityImage image;
               if (cursor.isNull(lowUrlIndex) && cursor.isNull(highUrlIndex)) {
                  image = null;
               } else {
                  String lowUrl = cursor.isNull(lowUrlIndex) ? null : cursor.getString(lowUrlIndex);
                  String highUrl = cursor.isNull(highUrlIndex) ? null : cursor.getString(highUrlIndex);
                  image = new QualityImage(lowUrl, highUrl);
               }

               String title;
               if (cursor.isNull(titleIndex)) {
                  title = null;
               } else {
                  title = cursor.getString(titleIndex);
               }

               String alternativeTitle = cursor.isNull(alternativeTitleIndex) ? null : cursor.getString(alternativeTitleIndex);
               Names names = new Names(title, alternativeTitle);
               EpisodesCount episodesCount;
               if (cursor.isNull(lastEpisodeIndex) && cursor.isNull(maxEpisodeIndex)) {
                  episodesCount = null;
               } else {
                  int lastEpisode = cursor.getInt(lastEpisodeIndex);
                  String maxEpisode = !cursor.isNull(maxEpisodeIndex) ? cursor.getString(maxEpisodeIndex) : null;
                  episodesCount = new EpisodesCount(lastEpisode, maxEpisode);
               }

               float currentRating = cursor.getFloat(currentRatingIndex);
               int maxRating = cursor.getInt(maxRatingIndex);
               Rating rating = new Rating(currentRating, maxRating);
               entity = new AnimeInfoEntity(site, url, status, image, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, isSubscribeNewEpisodes, favoriteAddedAt);
            }
         } finally {
            cursor.close();
            // This branch releases the statement right after closing the cursor, so the instance
            // no longer holds it once the entity is returned.
            this.signal.release();
         }

         return entity;
      }
      }
   }

   /**
    * Builds a list from every row. Types 0 and 1 read two-column image rows, and the default
    * branch, used by call() for type 3, maps full entities. An empty cursor gives an empty list,
    * never null.
    */
   public final ArrayList readAnimeList() {
      switch(this.queryType) {
      // Cases 0 and 1 have identical bodies, so the rows they return depend only on the statement
      // held in signal.
      case 0: {
         Cursor cursor = O_2.B(this.context.configuration, this.signal, false);
         ArrayList images;
         try {
            // The list is sized to getCount so it can be filled without growing.
            images = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
               // Columns are read by position: the query's first column becomes lowUrl and its
               // second becomes highUrl, so the select list must keep that order.
               String lowUrl = cursor.isNull(0) ? null : cursor.getString(0);
               String highUrl = cursor.isNull(1) ? null : cursor.getString(1);
               // Unlike the entity mapping, a row with both URLs NULL still adds
               // QualityImage(null, null) rather than being skipped or added as null.
               images.add(new QualityImage(lowUrl, highUrl));
            }
         } finally {
            cursor.close();
            // Both image cases release the statement after every read.
            this.signal.release();
         }

         return images;
      }
      case 1: {
         Cursor cursor = O_2.B(this.context.configuration, this.signal, false);
         ArrayList images;
         try {
            images = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
               String lowUrl = cursor.isNull(0) ? null : cursor.getString(0);
               String highUrl = cursor.isNull(1) ? null : cursor.getString(1);
               images.add(new QualityImage(lowUrl, highUrl));
            }
         } finally {
            cursor.close();
            this.signal.release();
         }

         return images;
      }
      // Maps every row with the same column handling as readAnime, so a row with lowUrl and
      // highUrl both NULL gets a null image, and a row with both episode columns NULL gets a null
      // episodesCount.
      default: {
         Cursor cursor = O_2.B(this.context.configuration, this.signal, false);
         ArrayList list;
         try {
            int siteIndex = CursorColumns.getColumnIndex(cursor, "site");
            int urlIndex = CursorColumns.getColumnIndex(cursor, "url");
            int statusIndex = CursorColumns.getColumnIndex(cursor, "status");
            int animeIdIndex = CursorColumns.getColumnIndex(cursor, "animeId");
            int nextEpisodeDateIndex = CursorColumns.getColumnIndex(cursor, "nextEpisodeDate");
            int genresIndex = CursorColumns.getColumnIndex(cursor, "genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndex(cursor, "ageOfRestriction");
            int voiceActingIndex = CursorColumns.getColumnIndex(cursor, "voiceActing");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
            int durationIndex = CursorColumns.getColumnIndex(cursor, "duration");
            int dateOfReleasedIndex = CursorColumns.getColumnIndex(cursor, "dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "description");
            int linkedAnimeIndex = CursorColumns.getColumnIndex(cursor, "linkedAnime");
            int episodeParametersIndex = CursorColumns.getColumnIndex(cursor, "episodeParameters");
            int screenshotsIndex = CursorColumns.getColumnIndex(cursor, "screenshots");
            int isFavoriteIndex = CursorColumns.getColumnIndex(cursor, "isFavorite");
            int isSubscribeNewEpisodesIndex = CursorColumns.getColumnIndex(cursor, "isSubscribeNewEpisodes");
            int favoriteAddedAtIndex = CursorColumns.getColumnIndex(cursor, "favoriteAddedAt");
            int lowUrlIndex = CursorColumns.getColumnIndex(cursor, "lowUrl");
            int highUrlIndex = CursorColumns.getColumnIndex(cursor, "highUrl");
            int titleIndex = CursorColumns.getColumnIndex(cursor, "title");
            int alternativeTitleIndex = CursorColumns.getColumnIndex(cursor, "alternativeTitle");
            int lastEpisodeIndex = CursorColumns.getColumnIndex(cursor, "lastEpisode");
            int maxEpisodeIndex = CursorColumns.getColumnIndex(cursor, "maxEpisode");
            int currentRatingIndex = CursorColumns.getColumnIndex(cursor, "currentRating");
            int maxRatingIndex = CursorColumns.getColumnIndex(cursor, "maxRating");
            // Indices are resolved once above and reused for every row in the loop.
            list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop ends after the last row; zero rows leave the list empty.
            while (cursor.moveToNext()) {
               Site site = AnimeInfoRepository.siteFromString(cursor.getString(siteIndex));
               String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
               String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
               int animeId = cursor.getInt(animeIdIndex);
               String nextEpisodeDate = cursor.isNull(nextEpisodeDateIndex) ? null : cursor.getString(nextEpisodeDateIndex);
               String genresValue = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
               List genres = this.context.stringListConverter.parseList(genresValue);
               String ageOfRestriction = cursor.isNull(ageOfRestrictionIndex) ? null : cursor.getString(ageOfRestrictionIndex);
               String voiceActingValue = cursor.isNull(voiceActingIndex) ? null : cursor.getString(voiceActingIndex);
               List voiceActing = this.context.stringListConverter.parseList(voiceActingValue);
               String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
               String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
               String dateOfReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
               String description;
               if (cursor.isNull(descriptionIndex)) {
                  description = null;
               } else {
                  description = cursor.getString(descriptionIndex);
               }

               String linkedAnimeValue;
               if (cursor.isNull(linkedAnimeIndex)) {
                  linkedAnimeValue = null;
               } else {
                  linkedAnimeValue = cursor.getString(linkedAnimeIndex);
               }

               List linkedAnime = this.context.database.parseSimpleTitleInfos(linkedAnimeValue);
               String episodeParametersValue;
               if (cursor.isNull(episodeParametersIndex)) {
                  episodeParametersValue = null;
               } else {
                  episodeParametersValue = cursor.getString(episodeParametersIndex);
               }

               List episodeParameters = this.context.settingsSource.parseEpisodeParameters(episodeParametersValue);
               String screenshotsValue;
               if (cursor.isNull(screenshotsIndex)) {
                  screenshotsValue = null;
               } else {
                  screenshotsValue = cursor.getString(screenshotsIndex);
               }

               List screenshots = this.context.fileSettings.parseScreenshots(screenshotsValue);
               // Non-zero flag values, such as 1, map to true.
               boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
               boolean isSubscribeNewEpisodes = cursor.getInt(isSubscribeNewEpisodesIndex) != 0;
               long favoriteAddedAt = cursor.getLong(favoriteAddedAtIndex);
               QualityImage image;
               if (cursor.isNull(lowUrlIndex) && cursor.isNull(highUrlIndex)) {
                  image = null;
               } else {
                  String lowUrl;
                  if (cursor.isNull(lowUrlIndex)) {
                     lowUrl = null;
                  } else {
                     lowUrl = cursor.getString(lowUrlIndex);
                  }

                  String highUrl;
                  if (cursor.isNull(highUrlIndex)) {
                     highUrl = null;
                  } else {
                     highUrl = cursor.getString(highUrlIndex);
                  }

                  image = new QualityImage(lowUrl, highUrl);
               }

               String title;
               if (cursor.isNull(titleIndex)) {
                  title = null;
               } else {
                  title = cursor.getString(titleIndex);
               }

               String alternativeTitle;
               if (cursor.isNull(alternativeTitleIndex)) {
                  alternativeTitle = null;
               } else {
                  alternativeTitle = cursor.getString(alternativeTitleIndex);
               }

               Names names = new Names(title, alternativeTitle);
               EpisodesCount episodesCount;
               if (cursor.isNull(lastEpisodeIndex) && cursor.isNull(maxEpisodeIndex)) {
                  episodesCount = null;
               } else {
                  int lastEpisode = cursor.getInt(lastEpisodeIndex);
                  String maxEpisode;
                  if (cursor.isNull(maxEpisodeIndex)) {
                     maxEpisode = null;
                  } else {
                     maxEpisode = cursor.getString(maxEpisodeIndex);
                  }

                  episodesCount = new EpisodesCount(lastEpisode, maxEpisode);
               }

               float currentRating = cursor.getFloat(currentRatingIndex);
               int maxRating = cursor.getInt(maxRatingIndex);
               Rating rating = new Rating(currentRating, maxRating);
               // Each row produces one new entity, added in cursor order.
               list.add(new AnimeInfoEntity(site, url, status, image, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type, duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, isSubscribeNewEpisodes, favoriteAddedAt));
            }
         } finally {
            // Only the cursor is closed; the statement is still held after the list is returned.
            cursor.close();
         }

         return list;
      }
      }
   }

   @Override
   public final Object call() {
      Object result;
      switch(this.queryType) {
      case 0:
      case 1:
      case 3:
         result = this.readAnimeList();
         break;
      case 2:
      default:
         result = this.readAnime();
      }

      return result;
   }

   // Queries of types 2 and 3 are not released after each read, only once this callable is collected.
   @Override
   public final void finalize() throws Throwable {
      // Any other type goes to the superclass finalize; types 2 and 3 return right after the
      // release without calling it.
      switch(this.queryType) {
      case 2:
         this.signal.release();
         return;
      case 3:
         this.signal.release();
         return;
      default:
         super.finalize();
      }
   }
}
