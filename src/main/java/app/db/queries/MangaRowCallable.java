/*
 * Reads manga rows through the database held by a MangaInfoDao and turns them into domain objects,
 * with an integer kind choosing the shape of the result. call() dispatches on kind: 0 and 1 read a
 * list of image URL pairs, 3 reads a list of full entities, and 2 or any other value reads one
 * entity. Each reader opens a cursor through QueryRunner, builds objects row by row and closes the
 * cursor in finally. Who releases the statement depends on kind: the image reader always does,
 * readManga does unless kind is 2, and kinds 2 and 3 release it in finalize().
 */
package app.db.queries;

import android.database.Cursor;

import pelvedex.MangaInfoEntity;
import app.coroutine.CursorColumns;
import app.media.CommonHelpers;

import com.google.android.gms.internal.play_billing.QueryRunner;

import converters.StringListConverter;
import database.AppDatabase;
import database.RoomStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;

public final class MangaRowCallable implements Callable<Object> {
    // Selects which query is read; kinds 2 and 3 release the statement in finalize() instead of after reading.
    public final int kind;
    /**
     * Supplies the database for every query and the converters used while parsing columns.
     */
    public final MangaInfoDao dao;
    public final RoomStatement statement;

    public MangaRowCallable(MangaInfoDao dao, RoomStatement statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Reads only the first row and returns null when the query yields none; further rows are
     * ignored. Column positions are looked up by name once before reading, so the order in which
     * the query selects columns does not matter.
     */
    public final MangaInfoEntity readManga() {
        String seeAlsoRaw;
        String linkedMangasRaw;
        Cursor cursor = QueryRunner.query((AppDatabase) this.dao.__db, this.statement, false);
        try {
            int siteColumn = CursorColumns.columnIndex(cursor, "site");
            int urlColumn = CursorColumns.columnIndex(cursor, "url");
            int firstChapterUrlColumn = CursorColumns.columnIndex(cursor, "firstChapterUrl");
            int typeColumn = CursorColumns.columnIndex(cursor, "type");
            int chapterAmountColumn = CursorColumns.columnIndex(cursor, "chapterAmount");
            int genresColumn = CursorColumns.columnIndex(cursor, "genres");
            int ageOfRestrictionColumn = CursorColumns.columnIndex(cursor, "ageOfRestriction");
            int statusColumn = CursorColumns.columnIndex(cursor, "status");
            int dateOfReleasedColumn = CursorColumns.columnIndex(cursor, "dateOfReleased");
            int descriptionColumn = CursorColumns.columnIndex(cursor, "description");
            int seeAlsoColumn = CursorColumns.columnIndex(cursor, "seeAlso");
            int linkedMangasColumn = CursorColumns.columnIndex(cursor, "linkedMangas");
            int isFavoriteColumn = CursorColumns.columnIndex(cursor, "isFavorite");
            int favoriteAddedAtColumn = CursorColumns.columnIndex(cursor, "favoriteAddedAt");
            int lowUrlColumn = CursorColumns.columnIndex(cursor, "lowUrl");
            int highUrlColumn = CursorColumns.columnIndex(cursor, "highUrl");
            int titleColumn = CursorColumns.columnIndex(cursor, "title");
            int alternativeTitleColumn = CursorColumns.columnIndex(cursor, "alternativeTitle");
            int currentRatingColumn = CursorColumns.columnIndex(cursor, "currentRating");
            int maxRatingColumn = CursorColumns.columnIndex(cursor, "maxRating");
            MangaInfoEntity mangaInfoEntity = null;
            if (cursor.moveToFirst()) {
                // The site column is read without a null check and passed straight to the DAO's
                // string-to-site mapping.
                Site site = MangaInfoDao.stringToSite(cursor.getString(siteColumn));
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                String firstChapterUrl = cursor.isNull(firstChapterUrlColumn) ? null : cursor.getString(firstChapterUrlColumn);
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                // Boxed so that a NULL column stays null instead of being read as 0.
                Integer chapterAmount = cursor.isNull(chapterAmountColumn) ? null : Integer.valueOf(cursor.getInt(chapterAmountColumn));
                String genresRaw = cursor.isNull(genresColumn) ? null : cursor.getString(genresColumn);
                // Calling getClass() on the converter field throws NullPointerException if the DAO
                // holds none, before the static parse runs; the same guard precedes each helper
                // call below.
                this.dao.__stringListConverter.getClass();
                List genres = StringListConverter.toList(genresRaw);
                String ageOfRestriction = cursor.isNull(ageOfRestrictionColumn) ? null : cursor.getString(ageOfRestrictionColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String dateOfReleased = cursor.isNull(dateOfReleasedColumn) ? null : cursor.getString(dateOfReleasedColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                if (cursor.isNull(seeAlsoColumn)) {
                    seeAlsoRaw = null;
                } else {
                    seeAlsoRaw = cursor.getString(seeAlsoColumn);
                }
                this.dao.__commonHelpers.getClass();
                // seeAlso and linkedMangas are parsed from their raw text by the same helper, and
                // a NULL column reaches it as null.
                List seeAlso = CommonHelpers.parseSimpleTitleInfos(seeAlsoRaw);
                if (cursor.isNull(linkedMangasColumn)) {
                    linkedMangasRaw = null;
                } else {
                    linkedMangasRaw = cursor.getString(linkedMangasColumn);
                }
                this.dao.__commonHelpers.getClass();
                List linkedMangas = CommonHelpers.parseSimpleTitleInfos(linkedMangasRaw);
                // Stored as an integer: any nonzero value, not only 1, reads as true.
                boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                long favoriteAddedAt = cursor.getLong(favoriteAddedAtColumn);
                // The image is null only when both URL columns are NULL; if just one is set, for
                // example lowUrl present and highUrl NULL, a QualityImage is built with a null
                // high URL.
                QualityImage image = (cursor.isNull(lowUrlColumn) && cursor.isNull(highUrlColumn)) ? null : new QualityImage(cursor.isNull(lowUrlColumn) ? null : cursor.getString(lowUrlColumn), cursor.isNull(highUrlColumn) ? null : cursor.getString(highUrlColumn));
                // Names is built even when both title columns are NULL, so this reader never
                // yields an entity with a null Names.
                Names names = new Names(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(alternativeTitleColumn) ? null : cursor.getString(alternativeTitleColumn));
                float currentRating = cursor.getFloat(currentRatingColumn);
                int maxRating = cursor.getInt(maxRatingColumn);
                mangaInfoEntity = new MangaInfoEntity(site, url, firstChapterUrl, image, type, names, chapterAmount, genres, ageOfRestriction, status, new Rating(currentRating, maxRating), dateOfReleased, description, seeAlso, linkedMangas, isFavorite, favoriteAddedAt);
            }
            return mangaInfoEntity;
        } finally {
            cursor.close();
            // With kind 2 the statement stays bound, so the same callable can read it again; any
            // other kind releases it here, after the cursor is closed.
            if (this.kind != 2) {
                this.statement.release();
            }
        }
    }

    /**
     * Reads every row into a list presized to the row count; an empty result gives an empty list,
     * never null. The per-row mapping matches readManga, but the statement is not released here,
     * which leaves that to finalize() for kind 3.
     */
    public final ArrayList readMangaList() {
        String seeAlsoRaw;
        String linkedMangasRaw;
        Cursor cursor = QueryRunner.query((AppDatabase) this.dao.__db, this.statement, false);
        try {
            int siteColumn = CursorColumns.columnIndex(cursor, "site");
            int urlColumn = CursorColumns.columnIndex(cursor, "url");
            int firstChapterUrlColumn = CursorColumns.columnIndex(cursor, "firstChapterUrl");
            int typeColumn = CursorColumns.columnIndex(cursor, "type");
            int chapterAmountColumn = CursorColumns.columnIndex(cursor, "chapterAmount");
            int genresColumn = CursorColumns.columnIndex(cursor, "genres");
            int ageOfRestrictionColumn = CursorColumns.columnIndex(cursor, "ageOfRestriction");
            int statusColumn = CursorColumns.columnIndex(cursor, "status");
            int dateOfReleasedColumn = CursorColumns.columnIndex(cursor, "dateOfReleased");
            int descriptionColumn = CursorColumns.columnIndex(cursor, "description");
            int seeAlsoColumn = CursorColumns.columnIndex(cursor, "seeAlso");
            int linkedMangasColumn = CursorColumns.columnIndex(cursor, "linkedMangas");
            int isFavoriteColumn = CursorColumns.columnIndex(cursor, "isFavorite");
            int favoriteAddedAtColumn = CursorColumns.columnIndex(cursor, "favoriteAddedAt");
            int lowUrlColumn = CursorColumns.columnIndex(cursor, "lowUrl");
            int highUrlColumn = CursorColumns.columnIndex(cursor, "highUrl");
            int titleColumn = CursorColumns.columnIndex(cursor, "title");
            int alternativeTitleColumn = CursorColumns.columnIndex(cursor, "alternativeTitle");
            int currentRatingColumn = CursorColumns.columnIndex(cursor, "currentRating");
            int maxRatingColumn = CursorColumns.columnIndex(cursor, "maxRating");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Site site = MangaInfoDao.stringToSite(cursor.getString(siteColumn));
                String url = cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn);
                String firstChapterUrl = cursor.isNull(firstChapterUrlColumn) ? null : cursor.getString(firstChapterUrlColumn);
                String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                Integer chapterAmount = cursor.isNull(chapterAmountColumn) ? null : Integer.valueOf(cursor.getInt(chapterAmountColumn));
                String genresRaw = cursor.isNull(genresColumn) ? null : cursor.getString(genresColumn);
                this.dao.__stringListConverter.getClass();
                List genres = StringListConverter.toList(genresRaw);
                String ageOfRestriction = cursor.isNull(ageOfRestrictionColumn) ? null : cursor.getString(ageOfRestrictionColumn);
                String status = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                String dateOfReleased = cursor.isNull(dateOfReleasedColumn) ? null : cursor.getString(dateOfReleasedColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                if (cursor.isNull(seeAlsoColumn)) {
                    seeAlsoRaw = null;
                } else {
                    seeAlsoRaw = cursor.getString(seeAlsoColumn);
                }
                this.dao.__commonHelpers.getClass();
                List seeAlso = CommonHelpers.parseSimpleTitleInfos(seeAlsoRaw);
                if (cursor.isNull(linkedMangasColumn)) {
                    linkedMangasRaw = null;
                } else {
                    linkedMangasRaw = cursor.getString(linkedMangasColumn);
                }
                this.dao.__commonHelpers.getClass();
                List linkedMangas = CommonHelpers.parseSimpleTitleInfos(linkedMangasRaw);
                boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                long favoriteAddedAt = cursor.getLong(favoriteAddedAtColumn);
                // Same image rule as the single-row reader, written in positive form: an image
                // exists when at least one URL column is set.
                QualityImage image = (!cursor.isNull(lowUrlColumn) || !cursor.isNull(highUrlColumn)) ? new QualityImage(cursor.isNull(lowUrlColumn) ? null : cursor.getString(lowUrlColumn), cursor.isNull(highUrlColumn) ? null : cursor.getString(highUrlColumn)) : null;
                Names names = new Names(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(alternativeTitleColumn) ? null : cursor.getString(alternativeTitleColumn));
                arrayList.add(new MangaInfoEntity(site, url, firstChapterUrl, image, type, names, chapterAmount, genres, ageOfRestriction, status, new Rating(cursor.getFloat(currentRatingColumn), cursor.getInt(maxRatingColumn)), dateOfReleased, description, seeAlso, linkedMangas, isFavorite, favoriteAddedAt));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads columns by position, so the query must select the low URL first and the high URL
     * second. Unlike the entity readers, it builds a QualityImage for every row even when both
     * URLs are NULL, and it always releases the statement.
     */
    private final ArrayList readImageList() {
        RoomStatement roomStatement = this.statement;
        MangaInfoDao mangaInfoDao = this.dao;
        Cursor cursor = QueryRunner.query((AppDatabase) mangaInfoDao.__db, roomStatement, false);
        try {
            ArrayList<QualityImage> images = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String lowUrl = cursor.isNull(0) ? null : cursor.getString(0);
                String highUrl = cursor.isNull(1) ? null : cursor.getString(1);
                images.add(new QualityImage(lowUrl, highUrl));
            }
            return images;
        } finally {
            cursor.close();
            roomStatement.release();
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 take the same path; any kind outside 0 to 3 reads a single entity like
        // kind 2 but releases its statement after reading.
        switch (this.kind) {
            case 0:
                return readImageList();
            case 1:
                return readImageList();
            case 2:
                return readManga();
            case 3:
                return readMangaList();
            default:
                return readManga();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kinds 2 and 3 release here, since their readers keep the statement; those branches
        // return without calling super.finalize(), which only the default branch calls.
        switch (this.kind) {
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
