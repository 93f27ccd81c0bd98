/*
 * Runs a Room query against the store's database and turns the cursor's rows into domain objects,
 * picking one of several result shapes by the mode fixed at construction. Modes 0 to 2 read every
 * row into a list of AnimeVideoEntity, mode 3 reads key/count pairs into a list of
 * WatchedTitleCount, mode 4 reads one Integer, and the remaining modes read at most one
 * AnimeVideoEntity. Stored text columns are turned into objects by static converter helpers, and
 * the playlist by the store's PlaylistNormalizer. The mode also fixes when the RoomSQLiteQuery is
 * released: inside the query method (modes 1, 4, 5) or in finalize() (modes 0, 2, 3, 6).
 */
package app.db.queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.play_billing.O_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pelvedex.AnimeVideoEntity;
import pelvedex.WatchedTitleCount;
import app.converters.GenreListConverter;
import app.coroutine.CursorColumns;
import app.data.PlaylistNormalizer;
import app.media.CommonHelpers;
import app.strings.StringListConverter;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

/**
 * Implements the raw Callable, so call() returns a plain Object whose real type depends on mode.
 * For example, mode 3 yields an ArrayList of WatchedTitleCount and mode 4 an Integer or null, and
 * the caller must cast to match the mode it passed in.
 */
public final class EpisodeCursorTask implements Callable {
   // Selects which query this task runs and who releases the statement
   public final int mode;
   /**
    * Store that supplies the database, the fields that are null-checked before each converter
    * call, and the PlaylistNormalizer held in skewAngle.
    */
   public final AnimeVideoStore $$this;
   /**
    * Statement run on each call. Depending on mode, it is released either in the finally block of
    * the method that read it or when this task is finalized, never in both places.
    */
   public final RoomSQLiteQuery $sql;

   /**
    * Stores the arguments with no checks; a mode outside 0 to 6 is not rejected here.
    */
   public EpisodeCursorTask(AnimeVideoStore store, RoomSQLiteQuery sql, int mode) {
      this.mode = mode;
      this.$$this = store;
      this.$sql = sql;
   }

   @Override
   public final void finalize() throws Throwable {
      // Modes 0, 2, 3 and 6 are the ones whose query paths leave the statement open, so it is
      // released here. That keeps it usable for repeated call() invocations on the same task until
      // the garbage collector finalizes the task, which happens at no fixed time.
      switch (mode) {
         case 0:
         case 2:
         case 3:
         case 6:
            this.$sql.release();
            return;
         default:
            // Modes 1, 4 and 5 already released the statement after reading, so only the default
            // finalization runs.
            super.finalize();
            return;
      }
   }

   @Override
   public final Object call() {
      // Routing: 0, 1 and 2 reach queryFirst through queryAll, 3 reaches the key/count branch of
      // queryAll, 4 is handled inline, and 5, 6 or any other value go to queryFirstOrNull.
      switch (mode) {
         case 0:
         case 1:
         case 2:
         case 3:
            return queryAll();
         case 4:
            {
               RoomDatabase _db = (RoomDatabase) $$this.__db;
               Cursor _cursor = O_2.B(_db, $sql, false);
               try {
                  // Only column 0 of the first row is read. Both an empty result and a SQL NULL in
                  // that column give null, so the caller cannot tell them apart. A single row
                  // holding 7 gives Integer 7.
                  return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : null;
               } finally {
                  // The finally block runs on both return and exception, so the cursor is closed
                  // and the statement released even if getInt throws. The cursor is closed before
                  // the statement is let go.
                  _cursor.close();
                  $sql.release();
               }
            }
         default:
            return queryFirstOrNull();
      }
   }

   /**
    * Modes 0 to 2 delegate to queryFirst. Any other mode reaches the key/count branch, which
    * closes the cursor but does not release the statement; for mode 3 that is done in finalize().
    */
   public final ArrayList queryAll() {
      switch (mode) {
         case 0:
         case 1:
         case 2:
            return queryFirst();
         default:
            {
               Cursor _cursor = O_2.B((RoomDatabase) $$this.__db, $sql, false);
               final ArrayList<WatchedTitleCount> _result;
               try {
                  // The list is sized from the row count up front; an empty result gives an empty
                  // list, never null.
                  _result = new ArrayList<WatchedTitleCount>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                     final String _tmpKey;
                     // The key column may be NULL and is kept as null. The count in column 1 is
                     // read as an int with no null check.
                     if (_cursor.isNull(0)) {
                        _tmpKey = null;
                     } else {
                        _tmpKey = _cursor.getString(0);
                     }
                     final int _tmpCount;
                     _tmpCount = _cursor.getInt(1);
                     // One object per row, in cursor order; duplicate keys are kept as separate
                     // entries.
                     _result.add(new WatchedTitleCount(_tmpKey, _tmpCount));
                  }
               } finally {
                  _cursor.close();
               }
               return _result;
            }
      }
   }

   /**
    * Reads every row of the cursor, not just the first, and builds one AnimeVideoEntity per row
    * from columns prefixed animeInfo_ and episode_ plus updatedTime.
    */
   private ArrayList queryFirst() {
      Cursor _cursor;
      int _cursorIndexOfUpdatedTime;
      int _cursorIndexOfSite;
      int _cursorIndexOfUrl;
      int _cursorIndexOfStatus;
      int _cursorIndexOfPoster;
      int _cursorIndexOfAnimeId;
      int _cursorIndexOfNames;
      int _cursorIndexOfEpisodesCount;
      int _cursorIndexOfNextEpisodeDate;
      int _cursorIndexOfGenres;
      int _cursorIndexOfAgeOfRestriction;
      int _cursorIndexOfVoiceActing;
      int _cursorIndexOfType;
      int _cursorIndexOfDuration;
      int _cursorIndexOfRating;
      int _cursorIndexOfDateOfReleased;
      int _cursorIndexOfDescription;
      int _cursorIndexOfLinkedAnime;
      int _cursorIndexOfEpisodeParameters;
      int _cursorIndexOfScreenshots;
      int _cursorIndexOfIsFavorite;
      int _cursorIndexOfShikiLink;
      int _cursorIndexOfIsSubscribeNewEpisodes;
      int _cursorIndexOfEpisodeNumber;
      int _cursorIndexOfEpisodeDateOfReleased;
      int _cursorIndexOfCurrentPosition;
      int _cursorIndexOfEpisodeDuration;
      int _cursorIndexOfPlaylist;
      _cursor = O_2.B((RoomDatabase) $$this.__db, $sql, false);
      try {
         // Column positions are looked up once by name before the loop, so the per-row code reads
         // by index and does not depend on the order of columns in the SELECT. Renaming a column
         // in the query means changing the name here and in queryFirstOrNull.
         _cursorIndexOfUpdatedTime = CursorColumns.columnIndex(_cursor, "updatedTime");
         _cursorIndexOfSite = CursorColumns.columnIndex(_cursor, "animeInfo_site");
         _cursorIndexOfUrl = CursorColumns.columnIndex(_cursor, "animeInfo_url");
         _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "animeInfo_status");
         _cursorIndexOfPoster = CursorColumns.columnIndex(_cursor, "animeInfo_poster");
         _cursorIndexOfAnimeId = CursorColumns.columnIndex(_cursor, "animeInfo_animeId");
         _cursorIndexOfNames = CursorColumns.columnIndex(_cursor, "animeInfo_names");
         _cursorIndexOfEpisodesCount = CursorColumns.columnIndex(_cursor, "animeInfo_episodesCount");
         _cursorIndexOfNextEpisodeDate = CursorColumns.columnIndex(_cursor, "animeInfo_nextEpisodeDate");
         _cursorIndexOfGenres = CursorColumns.columnIndex(_cursor, "animeInfo_genres");
         _cursorIndexOfAgeOfRestriction = CursorColumns.columnIndex(_cursor, "animeInfo_ageOfRestriction");
         _cursorIndexOfVoiceActing = CursorColumns.columnIndex(_cursor, "animeInfo_voiceActing");
         _cursorIndexOfType = CursorColumns.columnIndex(_cursor, "animeInfo_type");
         _cursorIndexOfDuration = CursorColumns.columnIndex(_cursor, "animeInfo_duration");
         _cursorIndexOfRating = CursorColumns.columnIndex(_cursor, "animeInfo_rating");
         _cursorIndexOfDateOfReleased = CursorColumns.columnIndex(_cursor, "animeInfo_dateOfReleased");
         _cursorIndexOfDescription = CursorColumns.columnIndex(_cursor, "animeInfo_description");
         _cursorIndexOfLinkedAnime = CursorColumns.columnIndex(_cursor, "animeInfo_linkedAnime");
         _cursorIndexOfEpisodeParameters = CursorColumns.columnIndex(_cursor, "animeInfo_episodeParameters");
         _cursorIndexOfScreenshots = CursorColumns.columnIndex(_cursor, "animeInfo_screenshots");
         _cursorIndexOfIsFavorite = CursorColumns.columnIndex(_cursor, "animeInfo_isFavorite");
         _cursorIndexOfShikiLink = CursorColumns.columnIndex(_cursor, "animeInfo_shikiLink");
         _cursorIndexOfIsSubscribeNewEpisodes = CursorColumns.columnIndex(_cursor, "animeInfo_isSubscribeNewEpisodes");
         _cursorIndexOfEpisodeNumber = CursorColumns.columnIndex(_cursor, "episode_episodeNumber");
         _cursorIndexOfEpisodeDateOfReleased = CursorColumns.columnIndex(_cursor, "episode_dateOfReleased");
         _cursorIndexOfCurrentPosition = CursorColumns.columnIndex(_cursor, "episode_currentPosition");
         _cursorIndexOfEpisodeDuration = CursorColumns.columnIndex(_cursor, "episode_duration");
         _cursorIndexOfPlaylist = CursorColumns.columnIndex(_cursor, "episode_playlist");
         final ArrayList<AnimeVideoEntity> _result;
         // Capacity comes from the row count, so an empty cursor yields an empty list.
         _result = new ArrayList<AnimeVideoEntity>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final AnimeVideoEntity _item;
            final long _tmpUpdatedTime;
            // updatedTime, site, animeId and the two flag columns are read without an isNull
            // check; every other column is null-checked and may come through as null.
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Site _tmpAnimeInfoSite;
            // The raw site text goes straight to the store's static siteFromString.
            _tmpAnimeInfoSite = AnimeVideoStore.siteFromString(_tmpSite);
            final String _tmpMUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpMUrl = null;
            } else {
               _tmpMUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpMStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpMStatus = null;
            } else {
               _tmpMStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            String _tmpMPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
               _tmpMPoster = null;
            } else {
               _tmpMPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            // Calling getClass() on this store field throws NullPointerException when the field is
            // null. It runs before the static converter on the next lines, which is not given the
            // field.
            $$this.skewMatrix.getClass();
            final QualityImage _tmpAnimeInfoPoster;
            _tmpAnimeInfoPoster = CommonHelpers.parseQualityImage(_tmpMPoster);
            final int _tmpMAnimeId;
            _tmpMAnimeId = _cursor.getInt(_cursorIndexOfAnimeId);
            String _tmpMNames;
            if (_cursor.isNull(_cursorIndexOfNames)) {
               _tmpMNames = null;
            } else {
               _tmpMNames = _cursor.getString(_cursorIndexOfNames);
            }
            // Same null check pattern as for the poster, here guarding the names conversion.
            $$this.scaleMatrix.getClass();
            final Names _tmpAnimeInfoNames;
            _tmpAnimeInfoNames = GenreListConverter.toNames(_tmpMNames);
            String _tmpMEpisodesCount;
            if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
               _tmpMEpisodesCount = null;
            } else {
               _tmpMEpisodesCount = _cursor.getString(_cursorIndexOfEpisodesCount);
            }
            // Episode count text, null included, is handed to parseEpisodesCount as is.
            $$this.matrixValues.getClass();
            final EpisodesCount _tmpAnimeInfoEpisodesCount;
            _tmpAnimeInfoEpisodesCount = CommonHelpers.parseEpisodesCount(_tmpMEpisodesCount);
            final String _tmpMNextEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeDate)) {
               _tmpMNextEpisodeDate = null;
            } else {
               _tmpMNextEpisodeDate = _cursor.getString(_cursorIndexOfNextEpisodeDate);
            }
            String _tmpMGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
               _tmpMGenres = null;
            } else {
               _tmpMGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            // Genres and voice acting both pass through the same string-list converter, so the
            // anchor field is checked once before each use.
            $$this.anchor.getClass();
            final List<String> _tmpAnimeInfoGenres;
            _tmpAnimeInfoGenres = StringListConverter.toStringList(_tmpMGenres);
            String _tmpMAgeOfRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
               _tmpMAgeOfRestriction = null;
            } else {
               _tmpMAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
            }
            String _tmpMVoiceActing;
            if (_cursor.isNull(_cursorIndexOfVoiceActing)) {
               _tmpMVoiceActing = null;
            } else {
               _tmpMVoiceActing = _cursor.getString(_cursorIndexOfVoiceActing);
            }
            $$this.anchor.getClass();
            final List<String> _tmpAnimeInfoVoiceActing;
            _tmpAnimeInfoVoiceActing = StringListConverter.toStringList(_tmpMVoiceActing);
            String _tmpMType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpMType = null;
            } else {
               _tmpMType = _cursor.getString(_cursorIndexOfType);
            }
            String _tmpMDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
               _tmpMDuration = null;
            } else {
               _tmpMDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            String _tmpMRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpMRating = null;
            } else {
               _tmpMRating = _cursor.getString(_cursorIndexOfRating);
            }
            // Rating text is converted only after the position field is checked.
            $$this.position.getClass();
            final Rating _tmpAnimeInfoRating;
            _tmpAnimeInfoRating = CommonHelpers.parseRating(_tmpMRating);
            String _tmpMDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
               _tmpMDateOfReleased = null;
            } else {
               _tmpMDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
            }
            String _tmpMDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpMDescription = null;
            } else {
               _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            String _tmpMLinkedAnime;
            if (_cursor.isNull(_cursorIndexOfLinkedAnime)) {
               _tmpMLinkedAnime = null;
            } else {
               _tmpMLinkedAnime = _cursor.getString(_cursorIndexOfLinkedAnime);
            }
            // Linked titles, episode parameters, screenshots and the Shikimori link each follow
            // the same pattern: a store field is checked for null, then a static converter decodes
            // the stored text.
            $$this.scale.getClass();
            final List _tmpAnimeInfoLinkedAnime;
            _tmpAnimeInfoLinkedAnime = CommonHelpers.parseSimpleTitleInfos(_tmpMLinkedAnime);
            String _tmpMEpisodeParameters;
            if (_cursor.isNull(_cursorIndexOfEpisodeParameters)) {
               _tmpMEpisodeParameters = null;
            } else {
               _tmpMEpisodeParameters = _cursor.getString(_cursorIndexOfEpisodeParameters);
            }
            $$this.rotation.getClass();
            final List _tmpAnimeInfoEpisodeParameters;
            _tmpAnimeInfoEpisodeParameters = GenreListConverter.toEpisodeParameters(_tmpMEpisodeParameters);
            String _tmpMScreenshots;
            if (_cursor.isNull(_cursorIndexOfScreenshots)) {
               _tmpMScreenshots = null;
            } else {
               _tmpMScreenshots = _cursor.getString(_cursorIndexOfScreenshots);
            }
            $$this.opacity.getClass();
            final List<QualityImage> _tmpAnimeInfoScreenshots;
            _tmpAnimeInfoScreenshots = GenreListConverter.toScreenshots(_tmpMScreenshots);
            final boolean _tmpIsFavorite;
            final int _tmp;
            // SQLite has no boolean type, so the flag is stored as an int and any non-zero value
            // counts as true: 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            String _tmpMShikiLink;
            if (_cursor.isNull(_cursorIndexOfShikiLink)) {
               _tmpMShikiLink = null;
            } else {
               _tmpMShikiLink = _cursor.getString(_cursorIndexOfShikiLink);
            }
            $$this.skew.getClass();
            final ShikiLink _tmpAnimeInfoShikiLink;
            _tmpAnimeInfoShikiLink = GenreListConverter.toShikiLink(_tmpMShikiLink);
            final boolean _tmpIsSubscribeNewEpisodes;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribeNewEpisodes);
            _tmpIsSubscribeNewEpisodes = _tmp_1 != 0;
            final AnimeInfo _tmpAnimeInfo;
            // Twenty-two positional arguments; their order must match the AnimeInfo constructor
            // exactly. Url, status, next episode date, age restriction, type, duration, release
            // date and description are passed as raw strings without conversion.
            _tmpAnimeInfo = new AnimeInfo(_tmpAnimeInfoSite, _tmpMUrl, _tmpMStatus, _tmpAnimeInfoPoster, _tmpMAnimeId, _tmpAnimeInfoNames, _tmpAnimeInfoEpisodesCount, _tmpMNextEpisodeDate, _tmpAnimeInfoGenres, _tmpMAgeOfRestriction, _tmpAnimeInfoVoiceActing, _tmpMType, _tmpMDuration, _tmpAnimeInfoRating, _tmpMDateOfReleased, _tmpMDescription, _tmpAnimeInfoLinkedAnime, _tmpAnimeInfoEpisodeParameters, _tmpAnimeInfoScreenshots, _tmpIsFavorite, _tmpAnimeInfoShikiLink, _tmpIsSubscribeNewEpisodes);
            final Episode _tmpEpisode;
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final String _tmpEpisodeDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfEpisodeDateOfReleased)) {
               _tmpEpisodeDateOfReleased = null;
            } else {
               _tmpEpisodeDateOfReleased = _cursor.getString(_cursorIndexOfEpisodeDateOfReleased);
            }
            // Boxed Long keeps SQL NULL distinct from zero: a NULL position becomes null, while a
            // stored 0 becomes 0L.
            final Long _tmpCurrentPosition;
            if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
               _tmpCurrentPosition = null;
            } else {
               _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfEpisodeDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
            }
            String _tmpMPlaylist;
            if (_cursor.isNull(_cursorIndexOfPlaylist)) {
               _tmpMPlaylist = null;
            } else {
               _tmpMPlaylist = _cursor.getString(_cursorIndexOfPlaylist);
            }
            final List _tmpPlaylist;
            // Unlike the static converters above, the playlist is parsed by an instance method on
            // the store's skewAngle field. The cast throws ClassCastException if that field holds
            // another type, and a NULL playlist column is passed in as null.
            _tmpPlaylist = ((PlaylistNormalizer) $$this.skewAngle).parsePlaylist(_tmpMPlaylist);
            _tmpEpisode = new Episode(_tmpEpisodeNumber, _tmpEpisodeDateOfReleased, _tmpCurrentPosition, _tmpDuration, _tmpPlaylist);
            // Each entity pairs the row's updatedTime with the AnimeInfo and the Episode built
            // from that same row.
            _item = new AnimeVideoEntity(_tmpUpdatedTime, _tmpAnimeInfo, _tmpEpisode);
            _result.add(_item);
         }
         // The finally block still runs after this return, so the cursor is closed before the
         // caller receives the list.
         return _result;
      } finally {
         _cursor.close();
         // Mode 1 releases the statement right away; modes 0 and 2 release it in finalize()
         if (mode == 1) {
            $sql.release();
         }
      }
   }

   /**
    * Reads at most the first row into one AnimeVideoEntity, returning null when the result is
    * empty. Any rows after the first are ignored.
    */
   public final AnimeVideoEntity queryFirstOrNull() {
      Cursor _cursor;
      int _cursorIndexOfUpdatedTime;
      int _cursorIndexOfSite;
      int _cursorIndexOfUrl;
      int _cursorIndexOfStatus;
      int _cursorIndexOfPoster;
      int _cursorIndexOfAnimeId;
      int _cursorIndexOfNames;
      int _cursorIndexOfEpisodesCount;
      int _cursorIndexOfNextEpisodeDate;
      int _cursorIndexOfGenres;
      int _cursorIndexOfAgeOfRestriction;
      int _cursorIndexOfVoiceActing;
      int _cursorIndexOfType;
      int _cursorIndexOfDuration;
      int _cursorIndexOfRating;
      int _cursorIndexOfDateOfReleased;
      int _cursorIndexOfDescription;
      int _cursorIndexOfLinkedAnime;
      int _cursorIndexOfEpisodeParameters;
      int _cursorIndexOfScreenshots;
      int _cursorIndexOfIsFavorite;
      int _cursorIndexOfShikiLink;
      int _cursorIndexOfIsSubscribeNewEpisodes;
      int _cursorIndexOfEpisodeNumber;
      int _cursorIndexOfEpisodeDateOfReleased;
      int _cursorIndexOfCurrentPosition;
      int _cursorIndexOfEpisodeDuration;
      int _cursorIndexOfPlaylist;
      _cursor = O_2.B((RoomDatabase) $$this.__db, $sql, false);
      try {
         // These column lookups must stay in step with the ones in queryFirst, since both methods
         // map the same projection.
         _cursorIndexOfUpdatedTime = CursorColumns.columnIndex(_cursor, "updatedTime");
         _cursorIndexOfSite = CursorColumns.columnIndex(_cursor, "animeInfo_site");
         _cursorIndexOfUrl = CursorColumns.columnIndex(_cursor, "animeInfo_url");
         _cursorIndexOfStatus = CursorColumns.columnIndex(_cursor, "animeInfo_status");
         _cursorIndexOfPoster = CursorColumns.columnIndex(_cursor, "animeInfo_poster");
         _cursorIndexOfAnimeId = CursorColumns.columnIndex(_cursor, "animeInfo_animeId");
         _cursorIndexOfNames = CursorColumns.columnIndex(_cursor, "animeInfo_names");
         _cursorIndexOfEpisodesCount = CursorColumns.columnIndex(_cursor, "animeInfo_episodesCount");
         _cursorIndexOfNextEpisodeDate = CursorColumns.columnIndex(_cursor, "animeInfo_nextEpisodeDate");
         _cursorIndexOfGenres = CursorColumns.columnIndex(_cursor, "animeInfo_genres");
         _cursorIndexOfAgeOfRestriction = CursorColumns.columnIndex(_cursor, "animeInfo_ageOfRestriction");
         _cursorIndexOfVoiceActing = CursorColumns.columnIndex(_cursor, "animeInfo_voiceActing");
         _cursorIndexOfType = CursorColumns.columnIndex(_cursor, "animeInfo_type");
         _cursorIndexOfDuration = CursorColumns.columnIndex(_cursor, "animeInfo_duration");
         _cursorIndexOfRating = CursorColumns.columnIndex(_cursor, "animeInfo_rating");
         _cursorIndexOfDateOfReleased = CursorColumns.columnIndex(_cursor, "animeInfo_dateOfReleased");
         _cursorIndexOfDescription = CursorColumns.columnIndex(_cursor, "animeInfo_description");
         _cursorIndexOfLinkedAnime = CursorColumns.columnIndex(_cursor, "animeInfo_linkedAnime");
         _cursorIndexOfEpisodeParameters = CursorColumns.columnIndex(_cursor, "animeInfo_episodeParameters");
         _cursorIndexOfScreenshots = CursorColumns.columnIndex(_cursor, "animeInfo_screenshots");
         _cursorIndexOfIsFavorite = CursorColumns.columnIndex(_cursor, "animeInfo_isFavorite");
         _cursorIndexOfShikiLink = CursorColumns.columnIndex(_cursor, "animeInfo_shikiLink");
         _cursorIndexOfIsSubscribeNewEpisodes = CursorColumns.columnIndex(_cursor, "animeInfo_isSubscribeNewEpisodes");
         _cursorIndexOfEpisodeNumber = CursorColumns.columnIndex(_cursor, "episode_episodeNumber");
         _cursorIndexOfEpisodeDateOfReleased = CursorColumns.columnIndex(_cursor, "episode_dateOfReleased");
         _cursorIndexOfCurrentPosition = CursorColumns.columnIndex(_cursor, "episode_currentPosition");
         _cursorIndexOfEpisodeDuration = CursorColumns.columnIndex(_cursor, "episode_duration");
         _cursorIndexOfPlaylist = CursorColumns.columnIndex(_cursor, "episode_playlist");
         AnimeVideoEntity _result;
         // moveToFirst returns false on an empty result, which leads to the null branch below.
         if (_cursor.moveToFirst()) {
            final AnimeVideoEntity _tmpResult;
            final long _tmpUpdatedTime;
            // From here the conversion matches queryFirst field by field; a change to one column's
            // handling there has to be repeated here to keep single-row and list results
            // consistent.
            _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            final String _tmpSite;
            _tmpSite = _cursor.getString(_cursorIndexOfSite);
            final Site _tmpAnimeInfoSite;
            _tmpAnimeInfoSite = AnimeVideoStore.siteFromString(_tmpSite);
            final String _tmpMUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpMUrl = null;
            } else {
               _tmpMUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpMStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpMStatus = null;
            } else {
               _tmpMStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpMPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
               _tmpMPoster = null;
            } else {
               _tmpMPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            $$this.skewMatrix.getClass();
            final QualityImage _tmpAnimeInfoPoster;
            _tmpAnimeInfoPoster = CommonHelpers.parseQualityImage(_tmpMPoster);
            final int _tmpMAnimeId;
            _tmpMAnimeId = _cursor.getInt(_cursorIndexOfAnimeId);
            final String _tmpMNames;
            if (_cursor.isNull(_cursorIndexOfNames)) {
               _tmpMNames = null;
            } else {
               _tmpMNames = _cursor.getString(_cursorIndexOfNames);
            }
            $$this.scaleMatrix.getClass();
            final Names _tmpAnimeInfoNames;
            _tmpAnimeInfoNames = GenreListConverter.toNames(_tmpMNames);
            final String _tmpMEpisodesCount;
            if (_cursor.isNull(_cursorIndexOfEpisodesCount)) {
               _tmpMEpisodesCount = null;
            } else {
               _tmpMEpisodesCount = _cursor.getString(_cursorIndexOfEpisodesCount);
            }
            $$this.matrixValues.getClass();
            final EpisodesCount _tmpAnimeInfoEpisodesCount;
            _tmpAnimeInfoEpisodesCount = CommonHelpers.parseEpisodesCount(_tmpMEpisodesCount);
            final String _tmpMNextEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeDate)) {
               _tmpMNextEpisodeDate = null;
            } else {
               _tmpMNextEpisodeDate = _cursor.getString(_cursorIndexOfNextEpisodeDate);
            }
            final String _tmpMGenres;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
               _tmpMGenres = null;
            } else {
               _tmpMGenres = _cursor.getString(_cursorIndexOfGenres);
            }
            $$this.anchor.getClass();
            final List<String> _tmpAnimeInfoGenres;
            _tmpAnimeInfoGenres = StringListConverter.toStringList(_tmpMGenres);
            final String _tmpMAgeOfRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
               _tmpMAgeOfRestriction = null;
            } else {
               _tmpMAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
            }
            final String _tmpMVoiceActing;
            if (_cursor.isNull(_cursorIndexOfVoiceActing)) {
               _tmpMVoiceActing = null;
            } else {
               _tmpMVoiceActing = _cursor.getString(_cursorIndexOfVoiceActing);
            }
            $$this.anchor.getClass();
            final List<String> _tmpAnimeInfoVoiceActing;
            _tmpAnimeInfoVoiceActing = StringListConverter.toStringList(_tmpMVoiceActing);
            final String _tmpMType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpMType = null;
            } else {
               _tmpMType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpMDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
               _tmpMDuration = null;
            } else {
               _tmpMDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpMRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpMRating = null;
            } else {
               _tmpMRating = _cursor.getString(_cursorIndexOfRating);
            }
            $$this.position.getClass();
            final Rating _tmpAnimeInfoRating;
            _tmpAnimeInfoRating = CommonHelpers.parseRating(_tmpMRating);
            final String _tmpMDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
               _tmpMDateOfReleased = null;
            } else {
               _tmpMDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
            }
            final String _tmpMDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpMDescription = null;
            } else {
               _tmpMDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMLinkedAnime;
            if (_cursor.isNull(_cursorIndexOfLinkedAnime)) {
               _tmpMLinkedAnime = null;
            } else {
               _tmpMLinkedAnime = _cursor.getString(_cursorIndexOfLinkedAnime);
            }
            $$this.scale.getClass();
            final List _tmpAnimeInfoLinkedAnime;
            _tmpAnimeInfoLinkedAnime = CommonHelpers.parseSimpleTitleInfos(_tmpMLinkedAnime);
            final String _tmpMEpisodeParameters;
            if (_cursor.isNull(_cursorIndexOfEpisodeParameters)) {
               _tmpMEpisodeParameters = null;
            } else {
               _tmpMEpisodeParameters = _cursor.getString(_cursorIndexOfEpisodeParameters);
            }
            $$this.rotation.getClass();
            final List _tmpAnimeInfoEpisodeParameters;
            _tmpAnimeInfoEpisodeParameters = GenreListConverter.toEpisodeParameters(_tmpMEpisodeParameters);
            final String _tmpMScreenshots;
            if (_cursor.isNull(_cursorIndexOfScreenshots)) {
               _tmpMScreenshots = null;
            } else {
               _tmpMScreenshots = _cursor.getString(_cursorIndexOfScreenshots);
            }
            $$this.opacity.getClass();
            final List<QualityImage> _tmpAnimeInfoScreenshots;
            _tmpAnimeInfoScreenshots = GenreListConverter.toScreenshots(_tmpMScreenshots);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Same int-to-boolean rule as in the list path: a stored 2 would also read as true.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpMShikiLink;
            if (_cursor.isNull(_cursorIndexOfShikiLink)) {
               _tmpMShikiLink = null;
            } else {
               _tmpMShikiLink = _cursor.getString(_cursorIndexOfShikiLink);
            }
            $$this.skew.getClass();
            final ShikiLink _tmpAnimeInfoShikiLink;
            _tmpAnimeInfoShikiLink = GenreListConverter.toShikiLink(_tmpMShikiLink);
            final boolean _tmpIsSubscribeNewEpisodes;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribeNewEpisodes);
            _tmpIsSubscribeNewEpisodes = _tmp_1 != 0;
            final AnimeInfo _tmpAnimeInfo;
            _tmpAnimeInfo = new AnimeInfo(_tmpAnimeInfoSite, _tmpMUrl, _tmpMStatus, _tmpAnimeInfoPoster, _tmpMAnimeId, _tmpAnimeInfoNames, _tmpAnimeInfoEpisodesCount, _tmpMNextEpisodeDate, _tmpAnimeInfoGenres, _tmpMAgeOfRestriction, _tmpAnimeInfoVoiceActing, _tmpMType, _tmpMDuration, _tmpAnimeInfoRating, _tmpMDateOfReleased, _tmpMDescription, _tmpAnimeInfoLinkedAnime, _tmpAnimeInfoEpisodeParameters, _tmpAnimeInfoScreenshots, _tmpIsFavorite, _tmpAnimeInfoShikiLink, _tmpIsSubscribeNewEpisodes);
            final Episode _tmpEpisode;
            final int _tmpEpisodeNumber;
            _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            final String _tmpEpisodeDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfEpisodeDateOfReleased)) {
               _tmpEpisodeDateOfReleased = null;
            } else {
               _tmpEpisodeDateOfReleased = _cursor.getString(_cursorIndexOfEpisodeDateOfReleased);
            }
            final Long _tmpCurrentPosition;
            // Position and duration stay null when NULL in the row, rather than defaulting to 0.
            if (_cursor.isNull(_cursorIndexOfCurrentPosition)) {
               _tmpCurrentPosition = null;
            } else {
               _tmpCurrentPosition = _cursor.getLong(_cursorIndexOfCurrentPosition);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfEpisodeDuration)) {
               _tmpDuration = null;
            } else {
               _tmpDuration = _cursor.getLong(_cursorIndexOfEpisodeDuration);
            }
            final String _tmpMPlaylist;
            if (_cursor.isNull(_cursorIndexOfPlaylist)) {
               _tmpMPlaylist = null;
            } else {
               _tmpMPlaylist = _cursor.getString(_cursorIndexOfPlaylist);
            }
            final List _tmpPlaylist;
            // Goes through the store's PlaylistNormalizer in the same way as in queryFirst.
            _tmpPlaylist = ((PlaylistNormalizer) $$this.skewAngle).parsePlaylist(_tmpMPlaylist);
            _tmpEpisode = new Episode(_tmpEpisodeNumber, _tmpEpisodeDateOfReleased, _tmpCurrentPosition, _tmpDuration, _tmpPlaylist);
            _tmpResult = new AnimeVideoEntity(_tmpUpdatedTime, _tmpAnimeInfo, _tmpEpisode);
            _result = _tmpResult;
         } else {
            // Empty result: no converter or constructor runs and null is returned.
            _result = null;
         }
         return _result;
      } finally {
         // The cursor is closed on every path, including an exception from any converter above.
         _cursor.close();
         // Mode 5 releases the statement right away; the other single-row mode releases it in finalize()
         if (mode == 5) {
            $sql.release();
         }
      }
   }
}
