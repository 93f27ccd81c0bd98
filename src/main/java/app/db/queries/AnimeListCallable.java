/*
 * Runs a prepared Room query against the DAO's database and turns each cursor row into a
 * NewEpisodesAnimeInfoEntity, building nested QualityImage, Names, EpisodesCount and Rating values
 * from flat columns. call dispatches on mode. Mode 0 reads at most one row and returns the entity
 * or null. Every other mode goes through loadList, which builds an ArrayList of all rows. Every
 * path uses the one query object, and mode decides whether it is released in loadList's default
 * branch or in finalize. Each path closes its cursor in a finally block, so an exception while
 * mapping still frees it.
 */
package app.db.queries;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import pelvedex.NewEpisodesAnimeInfoEntity;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

/**
 * Reads newEpisodesAnimeInfo rows: mode 0 returns the first row, the other modes return all rows.
 */
public final class AnimeListCallable implements Callable {
  /**
   * Chooses the read path in call, loadList and finalize: 0 maps one row, 1 maps every row and
   * leaves the query for finalize to release, and any other value maps every row and releases the
   * query as soon as the cursor is closed.
   */
  public final int mode;

  /**
   * Only its database field is read, as the connection passed to DBUtil.query.
   */
  public final NewEpisodesSubscriptionDao dao;

  /**
   * The bound query that every path runs; it is released either at the end of loadList's default
   * branch or in finalize, depending on mode.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Stores the three values unchanged; no query runs until call or loadList is invoked.
   */
  public AnimeListCallable(final NewEpisodesSubscriptionDao dao, final RoomSQLiteQuery statement, final int mode) {
    this.mode = mode;
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Maps every row of the result into a list in cursor order, so an empty result gives an empty
   * list and never null. Mode 1 takes the first branch and keeps the query open. Any other mode
   * takes the default branch, including 0 if this method is called directly, and that branch also
   * releases the query.
   */
  public final ArrayList loadList() {
    final int mode = this.mode;
    final RoomSQLiteQuery statement = this.statement;
    final NewEpisodesSubscriptionDao dao = this.dao;
    switch (mode) {
      case 1: {
        // Runs the query with maybeCopy false and a null cancellation signal, so the returned
        // cursor is read directly and this call cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        final ArrayList<NewEpisodesAnimeInfoEntity> _result;
        try {
          // Column indexes are resolved once by name before the loop. Any absent column throws
          // here, before a row is read, and the finally still closes the cursor.
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAnimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "animeId");
          final int _cursorIndexOfNextEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeDate");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfAgeOfRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "ageOfRestriction");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReleased");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEpisodeParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeParameters");
          final int _cursorIndexOfLowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowUrl");
          final int _cursorIndexOfHighUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "highUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlternativeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeTitle");
          final int _cursorIndexOfLastEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisode");
          final int _cursorIndexOfMaxEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "maxEpisode");
          final int _cursorIndexOfCurrentRating = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRating");
          final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
          // Capacity is set to the row count, so adding every row never grows the list; for
          // example, 12 rows allocate room for 12 entries up front.
          _result = new ArrayList<NewEpisodesAnimeInfoEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once and an empty
          // result skips the loop.
          while (_cursor.moveToNext()) {
            final NewEpisodesAnimeInfoEntity _item;
            final Site _tmpSite;
            // Site is required: Enum.valueOf throws IllegalArgumentException for a name that
            // matches no constant, and NullPointerException if getString yields null. Either one
            // aborts the whole list.
            _tmpSite = Site.valueOf(_cursor.getString(_cursorIndexOfSite));
            final String _tmpUrl;
            // Optional text columns follow one pattern: SQL NULL becomes Java null, and anything
            // else is read as a string.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpAnimeId;
            // Read with getInt and no null check, unlike the text columns, so the entity always
            // receives a primitive int id.
            _tmpAnimeId = _cursor.getInt(_cursorIndexOfAnimeId);
            final String _tmpNextEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeDate)) {
              _tmpNextEpisodeDate = null;
            } else {
              _tmpNextEpisodeDate = _cursor.getString(_cursorIndexOfNextEpisodeDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGenres);
            }
            final List<String> _tmpGenres;
            // The genres list comes from a RoomColumns wrapped around the current cursor and
            // looked up by column name, so it reflects the row the cursor is on now.
            _tmpGenres = new RoomColumns(_cursor).stringList("genres");
            final String _tmpAgeOfRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
              _tmpAgeOfRestriction = null;
            } else {
              _tmpAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
              _tmpDateOfReleased = null;
            } else {
              _tmpDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEpisodeParameters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEpisodeParameters);
            }
            final List _tmpEpisodeParameters;
            // Episode parameters are produced the same way, from the cursor positioned on the
            // current row.
            _tmpEpisodeParameters = new RoomColumns(_cursor).episodeParameters("episodeParameters");
            final QualityImage _tmpImage;
            // The image is null only when both URL columns are NULL. If just one is present,
            // QualityImage gets that URL and null for the other; for example, lowUrl set and
            // highUrl NULL gives QualityImage(lowUrl, null).
            if (_cursor.isNull(_cursorIndexOfLowUrl) && _cursor.isNull(_cursorIndexOfHighUrl)) {
              _tmpImage = null;
            } else {
              final String _tmpLowUrl;
              if (_cursor.isNull(_cursorIndexOfLowUrl)) {
                _tmpLowUrl = null;
              } else {
                _tmpLowUrl = _cursor.getString(_cursorIndexOfLowUrl);
              }
              final String _tmpHighUrl;
              if (_cursor.isNull(_cursorIndexOfHighUrl)) {
                _tmpHighUrl = null;
              } else {
                _tmpHighUrl = _cursor.getString(_cursorIndexOfHighUrl);
              }
              _tmpImage = new QualityImage(_tmpLowUrl,_tmpHighUrl);
            }
            final Names _tmpNames;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAlternativeTitle;
            if (_cursor.isNull(_cursorIndexOfAlternativeTitle)) {
              _tmpAlternativeTitle = null;
            } else {
              _tmpAlternativeTitle = _cursor.getString(_cursorIndexOfAlternativeTitle);
            }
            // Names is always created, even when both title columns are NULL, so this mapping
            // never hands the entity a null Names.
            _tmpNames = new Names(_tmpTitle,_tmpAlternativeTitle);
            final EpisodesCount _tmpEpisodes;
            // EpisodesCount is null only when both episode columns are NULL. When maxEpisode alone
            // is present, lastEpisode is still read with getInt and no null check.
            if (_cursor.isNull(_cursorIndexOfLastEpisode) && _cursor.isNull(_cursorIndexOfMaxEpisode)) {
              _tmpEpisodes = null;
            } else {
              final int _tmpLast;
              _tmpLast = _cursor.getInt(_cursorIndexOfLastEpisode);
              final String _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMaxEpisode)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getString(_cursorIndexOfMaxEpisode);
              }
              _tmpEpisodes = new EpisodesCount(_tmpLast,_tmpMax);
            }
            final Rating _tmpRating;
            final float _tmpCurrentRating;
            // Rating is always built from currentRating and maxRating with no null checks, so
            // every mapped row carries a non-null Rating.
            _tmpCurrentRating = _cursor.getFloat(_cursorIndexOfCurrentRating);
            final int _tmpMaxRating;
            _tmpMaxRating = _cursor.getInt(_cursorIndexOfMaxRating);
            _tmpRating = new Rating(_tmpCurrentRating,_tmpMaxRating);
            // Arguments follow the entity constructor's order, which differs from the column order
            // above: image is fourth and names sixth. Keep them aligned if either the constructor
            // or this mapping changes.
            _item = new NewEpisodesAnimeInfoEntity(_tmpSite,_tmpUrl,_tmpStatus,_tmpImage,_tmpAnimeId,_tmpNames,_tmpEpisodes,_tmpNextEpisodeDate,_tmpGenres,_tmpAgeOfRestriction,_tmpType,_tmpDuration,_tmpRating,_tmpDateOfReleased,_tmpDescription,_tmpEpisodeParameters);
            _result.add(_item);
          }
        } finally {
          // Closed in finally so a failing row still frees the cursor. The query is not released
          // in this branch; for mode 1 that happens in finalize.
          _cursor.close();
        }
        return _result;
      }
      // Mapping here is identical to the branch above, and only the cleanup in the finally
      // differs.
      default: {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        final ArrayList<NewEpisodesAnimeInfoEntity> _result;
        try {
          // A missing column throws before the loop, and the finally below then both closes the
          // cursor and releases the query.
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAnimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "animeId");
          final int _cursorIndexOfNextEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeDate");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfAgeOfRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "ageOfRestriction");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReleased");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEpisodeParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeParameters");
          final int _cursorIndexOfLowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowUrl");
          final int _cursorIndexOfHighUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "highUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlternativeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeTitle");
          final int _cursorIndexOfLastEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisode");
          final int _cursorIndexOfMaxEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "maxEpisode");
          final int _cursorIndexOfCurrentRating = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRating");
          final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
          _result = new ArrayList<NewEpisodesAnimeInfoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewEpisodesAnimeInfoEntity _item;
            final Site _tmpSite;
            // One row with an unknown or NULL site fails the whole list here as well, and the
            // query is still released by the finally.
            _tmpSite = Site.valueOf(_cursor.getString(_cursorIndexOfSite));
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpAnimeId;
            _tmpAnimeId = _cursor.getInt(_cursorIndexOfAnimeId);
            final String _tmpNextEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeDate)) {
              _tmpNextEpisodeDate = null;
            } else {
              _tmpNextEpisodeDate = _cursor.getString(_cursorIndexOfNextEpisodeDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGenres);
            }
            final List<String> _tmpGenres;
            _tmpGenres = new RoomColumns(_cursor).stringList("genres");
            final String _tmpAgeOfRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
              _tmpAgeOfRestriction = null;
            } else {
              _tmpAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
              _tmpDateOfReleased = null;
            } else {
              _tmpDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEpisodeParameters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEpisodeParameters);
            }
            final List _tmpEpisodeParameters;
            _tmpEpisodeParameters = new RoomColumns(_cursor).episodeParameters("episodeParameters");
            final QualityImage _tmpImage;
            if (_cursor.isNull(_cursorIndexOfLowUrl) && _cursor.isNull(_cursorIndexOfHighUrl)) {
              _tmpImage = null;
            } else {
              final String _tmpLowUrl;
              if (_cursor.isNull(_cursorIndexOfLowUrl)) {
                _tmpLowUrl = null;
              } else {
                _tmpLowUrl = _cursor.getString(_cursorIndexOfLowUrl);
              }
              final String _tmpHighUrl;
              if (_cursor.isNull(_cursorIndexOfHighUrl)) {
                _tmpHighUrl = null;
              } else {
                _tmpHighUrl = _cursor.getString(_cursorIndexOfHighUrl);
              }
              _tmpImage = new QualityImage(_tmpLowUrl,_tmpHighUrl);
            }
            final Names _tmpNames;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAlternativeTitle;
            if (_cursor.isNull(_cursorIndexOfAlternativeTitle)) {
              _tmpAlternativeTitle = null;
            } else {
              _tmpAlternativeTitle = _cursor.getString(_cursorIndexOfAlternativeTitle);
            }
            _tmpNames = new Names(_tmpTitle,_tmpAlternativeTitle);
            final EpisodesCount _tmpEpisodes;
            if (_cursor.isNull(_cursorIndexOfLastEpisode) && _cursor.isNull(_cursorIndexOfMaxEpisode)) {
              _tmpEpisodes = null;
            } else {
              final int _tmpLast;
              _tmpLast = _cursor.getInt(_cursorIndexOfLastEpisode);
              final String _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMaxEpisode)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getString(_cursorIndexOfMaxEpisode);
              }
              _tmpEpisodes = new EpisodesCount(_tmpLast,_tmpMax);
            }
            final Rating _tmpRating;
            final float _tmpCurrentRating;
            _tmpCurrentRating = _cursor.getFloat(_cursorIndexOfCurrentRating);
            final int _tmpMaxRating;
            _tmpMaxRating = _cursor.getInt(_cursorIndexOfMaxRating);
            _tmpRating = new Rating(_tmpCurrentRating,_tmpMaxRating);
            _item = new NewEpisodesAnimeInfoEntity(_tmpSite,_tmpUrl,_tmpStatus,_tmpImage,_tmpAnimeId,_tmpNames,_tmpEpisodes,_tmpNextEpisodeDate,_tmpGenres,_tmpAgeOfRestriction,_tmpType,_tmpDuration,_tmpRating,_tmpDateOfReleased,_tmpDescription,_tmpEpisodeParameters);
            _result.add(_item);
          }
        } finally {
          // The cursor is closed first and then the query is released, so this branch leaves
          // nothing for finalize, which only calls super for these modes.
          _cursor.close();
          statement.release();
        }
        // The list holds only mapped entities and no reference to the cursor, so it stays usable
        // after both have been closed and released.
        return _result;
      }
    }
  }

  /**
   * Returns a single entity or null for mode 0, and an ArrayList for any other mode, so callers
   * must cast according to the mode they built. Every path runs the query synchronously on the
   * calling thread.
   */
  @Override
  public final Object call() {
    switch (mode) {
      // Single-row path: the query is not released here and stays allocated until finalize runs.
      case 0: {
        final NewEpisodesSubscriptionDao dao = this.dao;
        // Same query options as in loadList.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        final NewEpisodesAnimeInfoEntity _result;
        try {
          // Columns are looked up even when the result turns out to be empty, so a schema mismatch
          // throws here instead of hiding behind a null result.
          final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAnimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "animeId");
          final int _cursorIndexOfNextEpisodeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextEpisodeDate");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfAgeOfRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "ageOfRestriction");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDateOfReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfReleased");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfEpisodeParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeParameters");
          final int _cursorIndexOfLowUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lowUrl");
          final int _cursorIndexOfHighUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "highUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAlternativeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeTitle");
          final int _cursorIndexOfLastEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEpisode");
          final int _cursorIndexOfMaxEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "maxEpisode");
          final int _cursorIndexOfCurrentRating = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRating");
          final int _cursorIndexOfMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "maxRating");
          // Only the first row is mapped and any further rows are ignored; an empty result falls
          // through to the else branch.
          if (_cursor.moveToFirst()) {
            final Site _tmpSite;
            // A row with an unknown or NULL site throws instead of returning null, so a null
            // result from this path means only that no row matched.
            _tmpSite = Site.valueOf(_cursor.getString(_cursorIndexOfSite));
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpAnimeId;
            _tmpAnimeId = _cursor.getInt(_cursorIndexOfAnimeId);
            final String _tmpNextEpisodeDate;
            if (_cursor.isNull(_cursorIndexOfNextEpisodeDate)) {
              _tmpNextEpisodeDate = null;
            } else {
              _tmpNextEpisodeDate = _cursor.getString(_cursorIndexOfNextEpisodeDate);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGenres);
            }
            final List<String> _tmpGenres;
            _tmpGenres = new RoomColumns(_cursor).stringList("genres");
            final String _tmpAgeOfRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeOfRestriction)) {
              _tmpAgeOfRestriction = null;
            } else {
              _tmpAgeOfRestriction = _cursor.getString(_cursorIndexOfAgeOfRestriction);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final String _tmpDateOfReleased;
            if (_cursor.isNull(_cursorIndexOfDateOfReleased)) {
              _tmpDateOfReleased = null;
            } else {
              _tmpDateOfReleased = _cursor.getString(_cursorIndexOfDateOfReleased);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEpisodeParameters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEpisodeParameters);
            }
            final List _tmpEpisodeParameters;
            _tmpEpisodeParameters = new RoomColumns(_cursor).episodeParameters("episodeParameters");
            final QualityImage _tmpImage;
            // Same image rule as the list paths: null only when lowUrl and highUrl are both NULL.
            if (_cursor.isNull(_cursorIndexOfLowUrl) && _cursor.isNull(_cursorIndexOfHighUrl)) {
              _tmpImage = null;
            } else {
              final String _tmpLowUrl;
              if (_cursor.isNull(_cursorIndexOfLowUrl)) {
                _tmpLowUrl = null;
              } else {
                _tmpLowUrl = _cursor.getString(_cursorIndexOfLowUrl);
              }
              final String _tmpHighUrl;
              if (_cursor.isNull(_cursorIndexOfHighUrl)) {
                _tmpHighUrl = null;
              } else {
                _tmpHighUrl = _cursor.getString(_cursorIndexOfHighUrl);
              }
              _tmpImage = new QualityImage(_tmpLowUrl,_tmpHighUrl);
            }
            final Names _tmpNames;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAlternativeTitle;
            if (_cursor.isNull(_cursorIndexOfAlternativeTitle)) {
              _tmpAlternativeTitle = null;
            } else {
              _tmpAlternativeTitle = _cursor.getString(_cursorIndexOfAlternativeTitle);
            }
            _tmpNames = new Names(_tmpTitle,_tmpAlternativeTitle);
            final EpisodesCount _tmpEpisodes;
            // Same episodes rule as the list paths: null only when both columns are NULL, and
            // lastEpisode is otherwise read as a primitive.
            if (_cursor.isNull(_cursorIndexOfLastEpisode) && _cursor.isNull(_cursorIndexOfMaxEpisode)) {
              _tmpEpisodes = null;
            } else {
              final int _tmpLast;
              _tmpLast = _cursor.getInt(_cursorIndexOfLastEpisode);
              final String _tmpMax;
              if (_cursor.isNull(_cursorIndexOfMaxEpisode)) {
                _tmpMax = null;
              } else {
                _tmpMax = _cursor.getString(_cursorIndexOfMaxEpisode);
              }
              _tmpEpisodes = new EpisodesCount(_tmpLast,_tmpMax);
            }
            final Rating _tmpRating;
            final float _tmpCurrentRating;
            _tmpCurrentRating = _cursor.getFloat(_cursorIndexOfCurrentRating);
            final int _tmpMaxRating;
            _tmpMaxRating = _cursor.getInt(_cursorIndexOfMaxRating);
            _tmpRating = new Rating(_tmpCurrentRating,_tmpMaxRating);
            _result = new NewEpisodesAnimeInfoEntity(_tmpSite,_tmpUrl,_tmpStatus,_tmpImage,_tmpAnimeId,_tmpNames,_tmpEpisodes,_tmpNextEpisodeDate,_tmpGenres,_tmpAgeOfRestriction,_tmpType,_tmpDuration,_tmpRating,_tmpDateOfReleased,_tmpDescription,_tmpEpisodeParameters);
          } else {
            // No row gives null rather than an exception, so callers must check for a missing
            // entity.
            _result = null;
          }
        } finally {
          // Only the cursor is closed, and the statement stays allocated for finalize.
          _cursor.close();
        }
        return _result;
      }
      // Mode 1 and every other non-zero mode both call loadList, which switches on mode again to
      // choose its cleanup.
      case 1:
        return loadList();
      default:
        return loadList();
    }
  }

  // Modes 0 and 1 release the query here; the other mode releases it right after reading.
  @Override
  public final void finalize() throws Throwable {
    // Modes 0 and 1 return right after releasing the query without calling super.finalize; every
    // other mode only calls super.
    final int mode = this.mode;
    final RoomSQLiteQuery statement = this.statement;
    switch (mode) {
      case 0:
        statement.release();
        return;
      case 1:
        statement.release();
        return;
      default:
        // These modes already released the query in loadList, so only the superclass hook runs
        // here.
        super.finalize();
        return;
    }
  }
}
