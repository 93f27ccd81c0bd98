/*
 * Computes library statistics from every stored animeVideo row. invokeSuspend reads all rows into
 * AnimeVideoEntity objects and groups them by their AnimeInfo. It counts each group as finished or
 * unfinished and sums the saved playback positions into hours, then returns a TitleStats built
 * from those three values. create and invoke make a fresh instance for the same repository and run
 * it with Unit, and the read has no path that returns the suspended marker.
 */
package app.library;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelvedex.AnimeVideoEntity;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.CursorColumns;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.PlaylistNormalizer;
import app.db.queries.AnimeVideoStore;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.media.CommonHelpers;
import app.models.GenreListConverter;
import app.room.AppDatabase;
import app.room.RoomStatement;
import app.strings.StringListConverter;
import app.coroutines.CoroutineUtils;
import com.google.android.gms.internal.play_billing.O_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.stats.TitleStats;

public final class VideoStatsLoader extends SuspendLambda implements Function2 {

  /**
   * Repository whose database field supplies the animeVideo DAO.
   */
  public final AnimeInfoRepositoryImpl this$0;

  public VideoStatsLoader(AnimeInfoRepositoryImpl this$0, Continuation continuation) {
    super(2, continuation);
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new VideoStatsLoader(this$0, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((VideoStatsLoader) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(obj);
    AnimeVideoStore animeVideoDao = this$0.database.getAnimeVideoDao();
    animeVideoDao.getClass();
    // The query has no placeholders, so nothing is bound and the whole table is read.
    RoomStatement acquire = RoomStatement.acquire(0, "SELECT * FROM animeVideo");
    AppDatabase appDatabase = (AppDatabase)animeVideoDao.database;
    appDatabase.assertNotSuspendingTransaction();
    Cursor cursor = O_2.B(appDatabase, acquire, false);
    ArrayList arrayList;
    try {
      // Column positions are looked up by name once, before the row loop starts.
      int columnIndex = CursorColumns.columnIndex(cursor, "updatedTime");
      int columnIndex2 = CursorColumns.columnIndex(cursor, "animeInfo_site");
      int columnIndex3 = CursorColumns.columnIndex(cursor, "animeInfo_url");
      int columnIndex4 = CursorColumns.columnIndex(cursor, "animeInfo_status");
      int columnIndex5 = CursorColumns.columnIndex(cursor, "animeInfo_poster");
      int columnIndex6 = CursorColumns.columnIndex(cursor, "animeInfo_animeId");
      int columnIndex7 = CursorColumns.columnIndex(cursor, "animeInfo_names");
      int columnIndex8 = CursorColumns.columnIndex(cursor, "animeInfo_episodesCount");
      int columnIndex9 = CursorColumns.columnIndex(cursor, "animeInfo_nextEpisodeDate");
      int columnIndex10 = CursorColumns.columnIndex(cursor, "animeInfo_genres");
      int columnIndex11 = CursorColumns.columnIndex(cursor, "animeInfo_ageOfRestriction");
      int columnIndex12 = CursorColumns.columnIndex(cursor, "animeInfo_voiceActing");
      int columnIndex13 = CursorColumns.columnIndex(cursor, "animeInfo_type");
      int columnIndex14 = CursorColumns.columnIndex(cursor, "animeInfo_duration");
      int columnIndex15 = CursorColumns.columnIndex(cursor, "animeInfo_rating");
      int columnIndex16 = CursorColumns.columnIndex(cursor, "animeInfo_dateOfReleased");
      int columnIndex17 = CursorColumns.columnIndex(cursor, "animeInfo_description");
      int columnIndex18 = CursorColumns.columnIndex(cursor, "animeInfo_linkedAnime");
      int columnIndex19 = CursorColumns.columnIndex(cursor, "animeInfo_episodeParameters");
      int columnIndex20 = CursorColumns.columnIndex(cursor, "animeInfo_screenshots");
      int columnIndex21 = CursorColumns.columnIndex(cursor, "animeInfo_isFavorite");
      int columnIndex22 = CursorColumns.columnIndex(cursor, "animeInfo_shikiLink");
      int columnIndex23 = CursorColumns.columnIndex(cursor, "animeInfo_isSubscribeNewEpisodes");
      int columnIndex24 = CursorColumns.columnIndex(cursor, "episode_episodeNumber");
      int columnIndex25 = CursorColumns.columnIndex(cursor, "episode_dateOfReleased");
      int columnIndex26 = CursorColumns.columnIndex(cursor, "episode_currentPosition");
      int columnIndex27 = CursorColumns.columnIndex(cursor, "episode_duration");
      int columnIndex28 = CursorColumns.columnIndex(cursor, "episode_playlist");
      // The list is sized to the row count so it does not grow while rows are added.
      arrayList = new ArrayList(cursor.getCount());
      // moveToNext starts before the first row, so every row is mapped. An empty table leaves the
      // list empty, and the method then returns TitleStats(0, 0, 0.0).
      while (cursor.moveToNext()) {
        // Nullable text columns go through isNull first, so SQL NULL becomes Java null. isFavorite
        // and isSubscribeNewEpisodes treat any nonzero integer as true. The episode's
        // currentPosition and duration are boxed Longs, so NULL stays null. Arguments must follow
        // the constructor orders of AnimeInfo and Episode.
        arrayList.add(new AnimeVideoEntity(cursor.getLong(columnIndex), new AnimeInfo(AnimeVideoStore.siteFromString(cursor.getString(columnIndex2)), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), ((CommonHelpers)animeVideoDao.skewMatrix).parseQualityImage(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5)), cursor.getInt(columnIndex6), ((GenreListConverter)animeVideoDao.scaleMatrix).parseNames(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7)), ((CommonHelpers)animeVideoDao.matrixValues).parseEpisodesCount(cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8)), cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9), ((StringListConverter)animeVideoDao.anchor).toStringList(cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10)), cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11), ((StringListConverter)animeVideoDao.anchor).toStringList(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12)), cursor.isNull(columnIndex13) ? null : cursor.getString(columnIndex13), cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14), ((CommonHelpers)animeVideoDao.position).parseRating(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15)), cursor.isNull(columnIndex16) ? null : cursor.getString(columnIndex16), cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17), ((CommonHelpers)animeVideoDao.scale).parseSimpleTitleInfos(cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18)), ((GenreListConverter)animeVideoDao.rotation).parseEpisodeParameters(cursor.isNull(columnIndex19) ? null : cursor.getString(columnIndex19)), ((GenreListConverter)animeVideoDao.opacity).parseScreenshots(cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20)), cursor.getInt(columnIndex21) != 0, ((GenreListConverter)animeVideoDao.skew).parseShikiLink(cursor.isNull(columnIndex22) ? null : cursor.getString(columnIndex22)), cursor.getInt(columnIndex23) != 0), new Episode(cursor.getInt(columnIndex24), cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25), cursor.isNull(columnIndex26) ? null : Long.valueOf(cursor.getLong(columnIndex26)), cursor.isNull(columnIndex27) ? null : Long.valueOf(cursor.getLong(columnIndex27)), ((PlaylistNormalizer)animeVideoDao.skewAngle).parsePlaylist(cursor.isNull(columnIndex28) ? null : cursor.getString(columnIndex28)))));
      }
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws, and both
      // happen before any grouping starts.
      cursor.close();
      acquire.release();
    }
    // Group the stored episodes by their title.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Rows share a group only when their AnimeInfo keys are equal under equals and hashCode, and
    // LinkedHashMap keeps the groups in first-seen order.
    for (Object obj2 : arrayList) {
      AnimeInfo key = ((AnimeVideoEntity) obj2).animeInfo;
      Object group = linkedHashMap.get(key);
      if (group == null) {
        group = new ArrayList();
        linkedHashMap.put(key, group);
      }
      ((List) group).add(obj2);
    }
    // i counts finished titles, i2 counts unfinished ones, and f holds the watched hours summed
    // over all titles; i + i2 always equals the number of groups.
    int i = 0;
    int i2 = 0;
    float f = 0.0f;
    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
      AnimeInfo animeInfo = (AnimeInfo) entry.getKey();
      List<AnimeVideoEntity> list2 = (List) entry.getValue();
      EpisodesCount episodesCount = animeInfo.getEpisodesCount();
      // A title with no episodesCount counts as unfinished.
      // A title counts as finished when every episode up to the last one is stored.
      if (episodesCount != null && episodesCount.getLastEpisode() == list2.size()) {
        i++;
      } else {
        i2++;
      }
      // Positions are summed per title in a long, and a null currentPosition adds 0. Dividing by
      // 3600000 then gives hours: for example, 1800000 + 5400000 = 7200000, which gives 2.0.
      long j = 0;
      for (AnimeVideoEntity animeVideoEntity : list2) {
        Long currentPosition = animeVideoEntity.episode.getCurrentPosition();
        j += currentPosition != null ? currentPosition.longValue() : 0L;
      }
      // Watched time in hours.
      f += ((float) j) / 3600000.0f;
    }
    // The hour total is boxed as a Float for the TitleStats constructor, after the two counts.
    return new TitleStats(i, i2, new Float(f));
  }
}
