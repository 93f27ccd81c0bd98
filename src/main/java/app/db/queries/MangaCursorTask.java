/*
 * Maps the rows of one prepared statement into app models, with queryMode choosing both the result
 * shape and when the statement is released. call() is the single entry point: it handles the
 * single-entity read itself and hands the list modes to queryRows and the scalar modes to
 * queryFirstInteger. The mapper supplies the database used to obtain each cursor and the
 * converters that turn stored JSON-like column text into posters, names, genres, ratings, related
 * titles, links and page lists. Each path closes its cursor in a finally block. Statement release
 * depends on mode: queryFirstInteger releases it as soon as it has read, while the entity and list
 * modes leave it held until finalize runs.
 */
package app.db.queries;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import pelvedex.MangaChapterEntity;
import pelvedex.WatchedTitleCount;
import converters.GenreListConverter;
import app.coroutine.CursorColumns;
import lists.StringListConverter;
import app.media.CommonHelpers;
import roomdb.AppDatabase;
import roomdb.RoomStatement;
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

// Runs a query chosen by queryMode: 0 reads one manga chapter entity, 1 reads all of them,
// 2 reads string/count rows, 3 and above read a single integer.
public final class MangaCursorTask implements Callable {
   /**
    * Read again by call, queryRows and finalize, so all three must agree on the mapping. Values 0
    * to 2 have their own branches, and every other value, negative ones included, falls to the
    * single-integer read.
    */
   public final int queryMode;
   /**
    * Shared by every branch and never replaced. For modes 0 to 2, nothing in call releases it, so
    * it stays held until the object is finalized.
    */
   public final RoomStatement query;
   /**
    * Supplies the database for each cursor and the converter fields for column text. queryRows
    * reads it through a local copy, and call's mode 0 branch does the same.
    */
   public final MangaChapterDao mapper;

   /**
    * Stores its arguments without checking them, so an unexpected queryMode only shows up when
    * call picks the integer branch.
    */
   public MangaCursorTask(MangaChapterDao mapper, RoomStatement query, int queryMode) {
      this.queryMode = queryMode;
      this.mapper = mapper;
      this.query = query;
   }

   /**
    * Reads column 0 of the first row only; any further rows and columns are ignored. It returns
    * null both for an empty result and for a first value that is SQL NULL.
    */
   public final Integer queryFirstInteger() {
      Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase)this.mapper.database, this.query, false);

      try {
         // The isNull check keeps NULL distinct from zero, because Android's getInt returns 0 for
         // a NULL cell. A NULL count gives null here, while a stored 0 gives Integer 0.
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            return Integer.valueOf(cursor.getInt(0));
         }

         return null;
      } finally {
         // Closing and releasing sit in finally, so they run even if reading throws. The release
         // here is why finalize's default branch does not release again.
         cursor.close();
         this.query.release();
      }
   }

   /**
    * Builds a list whose element type depends on queryMode. Mode 1 gives full chapter entities,
    * and any other mode reads two positional columns into WatchedTitleCount. Neither branch
    * releases the statement.
    */
   public final ArrayList queryRows() {
      MangaChapterDao dao = this.mapper;
      Cursor cursor;
      ArrayList list;
      switch(this.queryMode) {
      case 1:
         cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase)dao.database, this.query, false);

         try {
            // Indexes are looked up by name once before the loop, so in this branch the order of
            // columns in the SELECT does not matter, only their names.
            int updatedTimeIndex = CursorColumns.getColumnIndex(cursor, "updatedTime");
            int siteIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_site");
            int urlIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_url");
            int firstChapterUrlIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_firstChapterUrl");
            int posterIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_poster");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_type");
            int namesIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_names");
            int chapterAmountIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_chapterAmount");
            int genresIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_ageOfRestriction");
            int statusIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_status");
            int ratingIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_rating");
            int dateOfReleasedIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_description");
            int seeAlsoIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_seeAlso");
            int linkedMangasIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_linkedMangas");
            int isFavoriteIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_isFavorite");
            int shikiLinkIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_shikiLink");
            int chapterTitleIndex = CursorColumns.getColumnIndex(cursor, "chapterData_title");
            int chapterUrlIndex = CursorColumns.getColumnIndex(cursor, "chapterData_url");
            int nextChapterUrlIndex = CursorColumns.getColumnIndex(cursor, "chapterData_nextChapterUrl");
            int pagesIndex = CursorColumns.getColumnIndex(cursor, "chapterData_pages");
            int currentPageIndex = CursorColumns.getColumnIndex(cursor, "chapterData_currentPage");
            // Presized to the row count; a query with no rows returns an empty list, never null.
            list = new ArrayList(cursor.getCount());

            // A fresh cursor sits before the first row, so moveToNext visits each row exactly
            // once, starting with the first.
            while(cursor.moveToNext()) {
               long updatedTime = cursor.getLong(updatedTimeIndex);
               // Unlike the other text columns, the site value is passed straight to parseSite
               // with no null check.
               Site site = MangaChapterDao.parseSite(cursor.getString(siteIndex));
               String url;
               if (cursor.isNull(urlIndex)) {
                  url = null;
               } else {
                  url = cursor.getString(urlIndex);
               }

               String firstChapterUrl;
               if (cursor.isNull(firstChapterUrlIndex)) {
                  firstChapterUrl = null;
               } else {
                  firstChapterUrl = cursor.getString(firstChapterUrlIndex);
               }

               String posterJson;
               if (cursor.isNull(posterIndex)) {
                  posterJson = null;
               } else {
                  posterJson = cursor.getString(posterIndex);
               }

               // For a NULL poster the converter receives null; what it returns then is up to that
               // converter, and the same holds for each converter call below.
               QualityImage poster = ((CommonHelpers)dao.imageConverter).parseQualityImage(posterJson);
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
               Integer chapterAmount;
               if (cursor.isNull(chapterAmountIndex)) {
                  chapterAmount = null;
               } else {
                  // Boxed so that a NULL chapter count stays null rather than becoming 0.
                  chapterAmount = Integer.valueOf(cursor.getInt(chapterAmountIndex));
               }

               String genresJson;
               if (cursor.isNull(genresIndex)) {
                  genresJson = null;
               } else {
                  genresJson = cursor.getString(genresIndex);
               }

               List genres = ((StringListConverter)dao.genresConverter).parseStringList(genresJson);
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

               String seeAlsoJson;
               if (cursor.isNull(seeAlsoIndex)) {
                  seeAlsoJson = null;
               } else {
                  seeAlsoJson = cursor.getString(seeAlsoIndex);
               }

               List seeAlso = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(seeAlsoJson);
               String linkedMangasJson;
               if (cursor.isNull(linkedMangasIndex)) {
                  linkedMangasJson = null;
               } else {
                  linkedMangasJson = cursor.getString(linkedMangasIndex);
               }

               List linkedMangas = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(linkedMangasJson);
               // Stored as an integer flag: any non-zero value such as 1 gives true, and 0 or
               // NULL, which getInt reads as 0, gives false.
               boolean isFavorite = false;
               if (cursor.getInt(isFavoriteIndex) != 0) {
                  isFavorite = true;
               }

               String shikiLinkJson;
               if (cursor.isNull(shikiLinkIndex)) {
                  shikiLinkJson = null;
               } else {
                  shikiLinkJson = cursor.getString(shikiLinkIndex);
               }

               ShikiLink shikiLink = ((GenreListConverter)dao.shikiLinkConverter).parseShikiLink(shikiLinkJson);
               // Every mangaInfo_ column feeds this object. The chapterData_ columns below feed
               // ChapterData, and the two together with updatedTime form one entity per row.
               MangaInfo info = new MangaInfo(site, url, firstChapterUrl, poster, type, names, chapterAmount, genres, ageOfRestriction, status, rating, dateOfReleased, description, seeAlso, linkedMangas, isFavorite, shikiLink);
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

               List pages = ((CommonHelpers)dao.pagesConverter).parseChapterPages(pagesJson);
               // Read without a null check, so a NULL current page becomes 0.
               int currentPage = cursor.getInt(currentPageIndex);
               ChapterData data = new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, pages, currentPage);
               list.add(new MangaChapterEntity(updatedTime, info, data));
            }
         } finally {
            // Only the cursor is closed here; the statement is left for finalize.
            cursor.close();
         }

         return list;
      // Reached for mode 2 through call. Columns are read by position, not by name, so the query
      // must select the title first and the count second.
      default:
         cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase)dao.database, this.query, false);

         try {
            list = new ArrayList(cursor.getCount());

            while(cursor.moveToNext()) {
               // The title keeps NULL as null, while the count at index 1 turns NULL into 0 via
               // getInt.
               String title = cursor.isNull(0) ? null : cursor.getString(0);
               int count = cursor.getInt(1);
               list.add(new WatchedTitleCount(title, count));
            }
         } finally {
            cursor.close();
         }

         return list;
      }
   }

   @Override
   public final Object call() {
      switch(this.queryMode) {
      case 0: {
         MangaChapterDao dao = this.mapper;
         Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase)dao.database, this.query, false);
         Object result;

         try {
            // Same name-based index lookup as mode 1 in queryRows, so the two mappings must be
            // changed together if a column is renamed.
            int updatedTimeIndex = CursorColumns.getColumnIndex(cursor, "updatedTime");
            int siteIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_site");
            int urlIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_url");
            int firstChapterUrlIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_firstChapterUrl");
            int posterIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_poster");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_type");
            int namesIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_names");
            int chapterAmountIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_chapterAmount");
            int genresIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_genres");
            int ageOfRestrictionIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_ageOfRestriction");
            int statusIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_status");
            int ratingIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_rating");
            int dateOfReleasedIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_dateOfReleased");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_description");
            int seeAlsoIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_seeAlso");
            int linkedMangasIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_linkedMangas");
            int isFavoriteIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_isFavorite");
            int shikiLinkIndex = CursorColumns.getColumnIndex(cursor, "mangaInfo_shikiLink");
            int chapterTitleIndex = CursorColumns.getColumnIndex(cursor, "chapterData_title");
            int chapterUrlIndex = CursorColumns.getColumnIndex(cursor, "chapterData_url");
            int nextChapterUrlIndex = CursorColumns.getColumnIndex(cursor, "chapterData_nextChapterUrl");
            int pagesIndex = CursorColumns.getColumnIndex(cursor, "chapterData_pages");
            int currentPageIndex = CursorColumns.getColumnIndex(cursor, "chapterData_currentPage");
            // Both start as null. An empty cursor therefore returns null, and a NULL pages column
            // passes null to parseChapterPages.
            String pagesJson = null;
            result = null;
            // Only the first row is mapped; any further rows the query returns are skipped.
            if (cursor.moveToFirst()) {
               long updatedTime = cursor.getLong(updatedTimeIndex);
               Site site = MangaChapterDao.parseSite(cursor.getString(siteIndex));
               String url;
               if (cursor.isNull(urlIndex)) {
                  url = null;
               } else {
                  url = cursor.getString(urlIndex);
               }

               String firstChapterUrl;
               if (cursor.isNull(firstChapterUrlIndex)) {
                  firstChapterUrl = null;
               } else {
                  firstChapterUrl = cursor.getString(firstChapterUrlIndex);
               }

               String posterJson;
               if (cursor.isNull(posterIndex)) {
                  posterJson = null;
               } else {
                  posterJson = cursor.getString(posterIndex);
               }

               QualityImage poster = ((CommonHelpers)dao.imageConverter).parseQualityImage(posterJson);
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
               Integer chapterAmount;
               if (cursor.isNull(chapterAmountIndex)) {
                  chapterAmount = null;
               } else {
                  chapterAmount = Integer.valueOf(cursor.getInt(chapterAmountIndex));
               }

               String genresJson;
               if (cursor.isNull(genresIndex)) {
                  genresJson = null;
               } else {
                  genresJson = cursor.getString(genresIndex);
               }

               List genres = ((StringListConverter)dao.genresConverter).parseStringList(genresJson);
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

               String seeAlsoJson;
               if (cursor.isNull(seeAlsoIndex)) {
                  seeAlsoJson = null;
               } else {
                  seeAlsoJson = cursor.getString(seeAlsoIndex);
               }

               List seeAlso = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(seeAlsoJson);
               String linkedMangasJson;
               if (cursor.isNull(linkedMangasIndex)) {
                  linkedMangasJson = null;
               } else {
                  linkedMangasJson = cursor.getString(linkedMangasIndex);
               }

               List linkedMangas = ((CommonHelpers)dao.stringListConverter).parseSimpleTitleInfos(linkedMangasJson);
               boolean isFavorite;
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
               MangaInfo info = new MangaInfo(site, url, firstChapterUrl, poster, type, names, chapterAmount, genres, ageOfRestriction, status, rating, dateOfReleased, description, seeAlso, linkedMangas, isFavorite, shikiLink);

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

               // Unlike the other columns, pagesJson is only assigned when the cell is not NULL
               // and otherwise keeps its null start value. The raw text put in result here is
               // replaced by the entity below, so callers never receive the string.
               if (!cursor.isNull(pagesIndex)) {
                  pagesJson = cursor.getString(pagesIndex);
                  result = pagesJson;
               }

               List pages = ((CommonHelpers)dao.pagesConverter).parseChapterPages(pagesJson);
               int currentPage = cursor.getInt(currentPageIndex);
               ChapterData data = new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, pages, currentPage);
               // With a row present, the returned value is always a MangaChapterEntity; without
               // one it stays null.
               result = new MangaChapterEntity(updatedTime, info, data);
            }
         } finally {
            cursor.close();
         }

         return result;
      }
      case 1:
         // Modes 1 and 2 share this helper, which checks queryMode again to choose between entity
         // rows and title/count rows.
         return this.queryRows();
      case 2:
         return this.queryRows();
      case 3:
         // Mode 3 and the default both read one integer, so any value outside 0 to 2 behaves like
         // mode 3.
         return this.queryFirstInteger();
      default:
         return this.queryFirstInteger();
      }
   }

   // The list and single-entity queries release their statement here; the integer queries release it after reading.
   @Override
   public final void finalize() throws Throwable {
      // The garbage collector calls finalize, so for modes 0 to 2 the statement is held from call
      // until this object is collected. Only the default branch reaches Object's finalize.
      switch(this.queryMode) {
      case 0:
         this.query.release();
         return;
      case 1:
         this.query.release();
         return;
      case 2:
         this.query.release();
         return;
      default:
         super.finalize();
         return;
      }
   }
}
