/*
 * Looks up one stored manga chapter row by manga URL and chapter URL and rebuilds it as a
 * MangaChapterEntity, or returns null when no row matches. create copies the repository and both
 * URLs into a fresh instance bound to a new continuation, and invoke runs that copy with Unit.
 * invokeSuspend then does the database read and row mapping in one pass, with no path that returns
 * the suspended marker. The statement and cursor are released in a finally block on every path out
 * of the read.
 */
package app.library;

import android.database.Cursor;

import java.util.List;

import pelvedex.MangaChapterEntity;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.CursorColumns;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.db.queries.MangaChapterDao;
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
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

public final class MangaChapterQuery extends SuspendLambda implements Function2 {

   /**
    * Captured query keys; either may be null, and a null key is bound as SQL NULL below.
    */
   public final String $chapterUrl;
   public final String $mangaUrl;
   /**
    * Repository whose database field supplies the MangaChapterDao used for the query.
    */
   public final MangaRepositoryImpl this$0;

   public MangaChapterQuery(MangaRepositoryImpl repository, String mangaUrl, String chapterUrl, Continuation continuation) {
      super(2, continuation);
      this.this$0 = repository;
      this.$mangaUrl = mangaUrl;
      this.$chapterUrl = chapterUrl;
   }

   /**
    * Each run gets a new instance carrying the same final repository and URLs, paired with the
    * continuation passed in here.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return new MangaChapterQuery(this.this$0, this.$mangaUrl, this.$chapterUrl, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((MangaChapterQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      MangaChapterDao dao = this.this$0.database.getMangaChapterDao();
      dao.getClass();
      // There are two placeholders: index 1 takes the manga URL and index 2 the chapter URL, so
      // the binds below must keep that order to match the SQL.
      RoomStatement statement = RoomStatement.acquire(2, "SELECT * FROM mangaChapter WHERE mangaInfo_url = ? AND chapterData_url = ?");
      String url = this.$mangaUrl;
      // A null URL is bound as NULL. In SQL, NULL = NULL is not true, so such a lookup matches no
      // row and the method returns null.
      if (url == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, url);
      }

      url = this.$chapterUrl;
      if (url == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, url);
      }

      ((AppDatabase)dao.database).assertNotSuspendingTransaction();
      Cursor cursor = O_2.B((AppDatabase)dao.database, statement, false);
      try {
         // Column positions are resolved by name once, before any row is read, so the reads below
         // do not depend on the column order that SELECT * produces.
         int updatedTimeIndex = CursorColumns.columnIndex(cursor, "updatedTime");
         int siteIndex = CursorColumns.columnIndex(cursor, "mangaInfo_site");
         int mangaUrlIndex = CursorColumns.columnIndex(cursor, "mangaInfo_url");
         int firstChapterUrlIndex = CursorColumns.columnIndex(cursor, "mangaInfo_firstChapterUrl");
         int posterIndex = CursorColumns.columnIndex(cursor, "mangaInfo_poster");
         int typeIndex = CursorColumns.columnIndex(cursor, "mangaInfo_type");
         int namesIndex = CursorColumns.columnIndex(cursor, "mangaInfo_names");
         int chapterAmountIndex = CursorColumns.columnIndex(cursor, "mangaInfo_chapterAmount");
         int genresIndex = CursorColumns.columnIndex(cursor, "mangaInfo_genres");
         int ageOfRestrictionIndex = CursorColumns.columnIndex(cursor, "mangaInfo_ageOfRestriction");
         int statusIndex = CursorColumns.columnIndex(cursor, "mangaInfo_status");
         int ratingIndex = CursorColumns.columnIndex(cursor, "mangaInfo_rating");
         int dateOfReleasedIndex = CursorColumns.columnIndex(cursor, "mangaInfo_dateOfReleased");
         int descriptionIndex = CursorColumns.columnIndex(cursor, "mangaInfo_description");
         int seeAlsoIndex = CursorColumns.columnIndex(cursor, "mangaInfo_seeAlso");
         int linkedMangasIndex = CursorColumns.columnIndex(cursor, "mangaInfo_linkedMangas");
         int isFavoriteIndex = CursorColumns.columnIndex(cursor, "mangaInfo_isFavorite");
         int shikiLinkIndex = CursorColumns.columnIndex(cursor, "mangaInfo_shikiLink");
         int chapterTitleIndex = CursorColumns.columnIndex(cursor, "chapterData_title");
         int chapterUrlIndex = CursorColumns.columnIndex(cursor, "chapterData_url");
         int nextChapterUrlIndex = CursorColumns.columnIndex(cursor, "chapterData_nextChapterUrl");
         int pagesIndex = CursorColumns.columnIndex(cursor, "chapterData_pages");
         int currentPageIndex = CursorColumns.columnIndex(cursor, "chapterData_currentPage");
         MangaChapterEntity entity;
         // Only the first row is mapped; if several rows match, the rest are ignored, and with no
         // rows the entity stays null.
         if (cursor.moveToFirst()) {
            long updatedTime = cursor.getLong(updatedTimeIndex);
            Site site = MangaChapterDao.parseSite(cursor.getString(siteIndex));
            String mangaUrl;
            // Each nullable text column is tested with isNull before getString, so an SQL NULL
            // reaches the converters and MangaInfo as Java null.
            if (cursor.isNull(mangaUrlIndex)) {
               mangaUrl = null;
            } else {
               mangaUrl = cursor.getString(mangaUrlIndex);
            }

            String firstChapterUrl;
            if (cursor.isNull(firstChapterUrlIndex)) {
               firstChapterUrl = null;
            } else {
               firstChapterUrl = cursor.getString(firstChapterUrlIndex);
            }

            String poster;
            if (cursor.isNull(posterIndex)) {
               poster = null;
            } else {
               poster = cursor.getString(posterIndex);
            }

            // The converters receive the raw, possibly null, column text; what each returns for
            // null is decided inside the converter.
            QualityImage image = ((CommonHelpers)dao.imageConverter).parseQualityImage(poster);
            String type;
            if (cursor.isNull(typeIndex)) {
               type = null;
            } else {
               type = cursor.getString(typeIndex);
            }

            String namesJson;
            if (cursor.isNull(namesIndex)) {
               namesJson = null;
            } else {
               namesJson = cursor.getString(namesIndex);
            }

            Names names = ((GenreListConverter)dao.namesConverter).parseNames(namesJson);
            // The count is kept as a boxed Integer so that a NULL column stays null instead of
            // being read through getInt.
            Integer chapterAmount;
            if (cursor.isNull(chapterAmountIndex)) {
               chapterAmount = null;
            } else {
               chapterAmount = cursor.getInt(chapterAmountIndex);
            }

            String genresJson;
            if (cursor.isNull(genresIndex)) {
               genresJson = null;
            } else {
               genresJson = cursor.getString(genresIndex);
            }

            List genres = ((StringListConverter)dao.genresConverter).toStringList(genresJson);
            String ageOfRestriction;
            if (cursor.isNull(ageOfRestrictionIndex)) {
               ageOfRestriction = null;
            } else {
               ageOfRestriction = cursor.getString(ageOfRestrictionIndex);
            }

            String status;
            if (cursor.isNull(statusIndex)) {
               status = null;
            } else {
               status = cursor.getString(statusIndex);
            }

            String ratingJson;
            if (cursor.isNull(ratingIndex)) {
               ratingJson = null;
            } else {
               ratingJson = cursor.getString(ratingIndex);
            }

            Rating rating = ((CommonHelpers)dao.ratingConverter).parseRating(ratingJson);
            String dateOfReleased;
            if (cursor.isNull(dateOfReleasedIndex)) {
               dateOfReleased = null;
            } else {
               dateOfReleased = cursor.getString(dateOfReleasedIndex);
            }

            String description;
            if (cursor.isNull(descriptionIndex)) {
               description = null;
            } else {
               description = cursor.getString(descriptionIndex);
            }

            // titlesJson is reused. It first holds the seeAlso JSON and is then overwritten with
            // the linkedMangas JSON before the second parse, so each list is parsed from its own
            // column.
            String titlesJson;
            if (cursor.isNull(seeAlsoIndex)) {
               titlesJson = null;
            } else {
               titlesJson = cursor.getString(seeAlsoIndex);
            }

            List seeAlso = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(titlesJson);
            if (cursor.isNull(linkedMangasIndex)) {
               titlesJson = null;
            } else {
               titlesJson = cursor.getString(linkedMangasIndex);
            }

            List linkedMangas = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(titlesJson);
            boolean isFavorite;
            // The flag is stored as an integer: any nonzero value, such as 1, gives true, and 0
            // gives false.
            if (cursor.getInt(isFavoriteIndex) != 0) {
               isFavorite = true;
            } else {
               isFavorite = false;
            }

            String shikiLinkJson;
            if (cursor.isNull(shikiLinkIndex)) {
               shikiLinkJson = null;
            } else {
               shikiLinkJson = cursor.getString(shikiLinkIndex);
            }

            ShikiLink shikiLink = ((GenreListConverter)dao.shikiLinkConverter).parseShikiLink(shikiLinkJson);
            // Arguments must follow the MangaInfo constructor order; several are Strings, so
            // swapping two would still compile but fill the wrong fields.
            MangaInfo mangaInfo = new MangaInfo(site, mangaUrl, firstChapterUrl, image, type, names, chapterAmount, genres, ageOfRestriction, status, rating, dateOfReleased, description, seeAlso, linkedMangas, isFavorite, shikiLink);
            String chapterTitle;
            if (cursor.isNull(chapterTitleIndex)) {
               chapterTitle = null;
            } else {
               chapterTitle = cursor.getString(chapterTitleIndex);
            }

            String chapterUrl;
            if (cursor.isNull(chapterUrlIndex)) {
               chapterUrl = null;
            } else {
               chapterUrl = cursor.getString(chapterUrlIndex);
            }

            String nextChapterUrl;
            if (cursor.isNull(nextChapterUrlIndex)) {
               nextChapterUrl = null;
            } else {
               nextChapterUrl = cursor.getString(nextChapterUrlIndex);
            }

            String pagesJson;
            if (cursor.isNull(pagesIndex)) {
               pagesJson = null;
            } else {
               pagesJson = cursor.getString(pagesIndex);
            }

            // currentPage is read with getInt and has no isNull check, unlike the other chapter
            // columns.
            entity = new MangaChapterEntity(updatedTime, mangaInfo, new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, ((CommonHelpers)dao.pagesConverter).parseChapterPages(pagesJson), cursor.getInt(currentPageIndex)));
         } else {
            entity = null;
         }

         return entity;
      } finally {
         cursor.close();
         statement.release();
      }
   }
}
