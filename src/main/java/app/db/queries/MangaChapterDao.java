/*
 * Reads manga chapter rows from the `mangaChapter` table and turns each row into a
 * MangaChapterEntity, whose MangaInfo and ChapterData parts are decoded column by column through
 * the converter helpers. getChaptersByUrl returns every row for one manga URL. getMangasBySite
 * returns one page of a site's mangas, with each row paired with its chapter list in a
 * MangaHistoryEntity. It builds that page in two cursor passes around fillChapterMap, which runs
 * one batched IN query for the chapters of all URLs on the page. siteName and parseSite convert
 * the Site enum to and from the text stored in `mangaInfo_site`, and buildSession reuses the same
 * fields to assemble a SessionInfo.
 */
package app.db.queries;

import adapters.MangaHistoryDao;
import adapters.WorkInfoDao_Impl;
import database.AppDatabase;
import database.RoomStatement;
import report.AppInfo;
import report.DeviceInfo;
import report.EventList;
import report.OsInfo;
import report.SessionInfo;
import report.UserInfo;

import parsing.StringListConverter;
import android.database.Cursor;
import pelvedex.MangaChapterEntity;
import pelvedex.MangaHistoryEntity;
import app.coroutine.CursorColumns;
import app.media.CommonHelpers;
import arraymap.ArrayMap;
import arraymap.ArrayMapBase;
import arraymap.KeyIterator;
import arraymap.UrlKeySet;
import audio.PlayerUtils;
import app.tasks.BooleanFormatUtils;
import app.db.queries.CallbackAdapter;
import serialization.GenreListConverter;
import textutil.StringJoin;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

public final class MangaChapterDao {
    /**
     * The converter instances are stored as Object. The read paths only call getClass() on them
     * before calling the static parse method of the helper class, so a null converter field makes
     * that getClass() call throw NullPointerException before any parsing happens.
     */
    public Object imageConverter;
    public Object namesConverter;
    public Object genresConverter;
    public Object ratingConverter;
    public Object stringListConverter;
    public Object shikiLinkConverter;
    public Object pagesConverter;
    /**
     * Cast to AppDatabase by every query method. buildSession reads this field and the others
     * below as report properties instead.
     */
    public Object database;
    /**
     * The three adapter fields are created in the constructor and are not used by the read methods
     * in this class; buildSession treats insertionAdapter, deletionAdapter and clearAdapter as
     * report properties.
     */
    public Object insertionAdapter;
    public Object deletionAdapter;
    public Object clearAdapter;

    /**
     * Sets up one helper per encoded column group and builds the three adapters on the same
     * database. The insertion and deletion adapters also receive this DAO.
     */
    public MangaChapterDao(AppDatabase database) {
        this.imageConverter = new CommonHelpers();
        this.namesConverter = new GenreListConverter();
        this.genresConverter = new StringListConverter(10);
        this.ratingConverter = new CommonHelpers();
        this.stringListConverter = new CommonHelpers();
        this.shikiLinkConverter = new GenreListConverter();
        this.pagesConverter = new CommonHelpers();
        this.database = database;
        this.insertionAdapter = new MangaHistoryDao(this, database, 8);
        this.deletionAdapter = new WorkInfoDao_Impl(this, database, 2);
        this.clearAdapter = new AnimeInfoCache(database, 2);
    }

    /**
     * Produces the exact text stored in `mangaInfo_site`. It must stay the inverse of parseSite:
     * for example, Site.MANGA_BUFF is written as "MANGA_BUFF" and read back by parseSite as
     * Site.MANGA_BUFF. A new Site constant needs a case in both methods.
     */
    public static String siteName(Site site) {
        switch (site) {
            case SHIKIMORI:
                return "SHIKIMORI";
            case ANIME_GO:
                return "ANIME_GO";
            case MANGA_LIB:
                return "MANGA_LIB";
            case MANGA_POISK:
                return "MANGA_POISK";
            case MANGA_BUFF:
                return "MANGA_BUFF";
            default:
                // A Site value with no case here fails loudly instead of being stored under some
                // other name. A null site makes the enum switch itself throw NullPointerException.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + site);
        }
    }

    /**
     * Decodes the stored site text. Matching is exact and case sensitive, so "manga_lib" throws
     * IllegalArgumentException. A null value throws NullPointerException from the string switch.
     */
    public static Site parseSite(String value) {
        switch (value) {
            case "MANGA_LIB":
                return Site.MANGA_LIB;
            case "MANGA_POISK":
                return Site.MANGA_POISK;
            case "SHIKIMORI":
                return Site.SHIKIMORI;
            case "MANGA_BUFF":
                return Site.MANGA_BUFF;
            case "ANIME_GO":
                return Site.ANIME_GO;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Fills a map from manga URL to an empty ArrayList in place: every row whose `mangaInfo_url`
     * matches a key is decoded and appended to that key's list. The map is both input and output,
     * and keys with no rows keep their empty list. getMangasBySite builds the map and calls this
     * method inside its transaction.
     */
    public final void fillChapterMap(ArrayMap map) {
        UrlKeySet keySet = (UrlKeySet) map.keySet();
        ArrayMapBase keys = keySet.map;
        // With no keys, the method runs no query and leaves the map unchanged.
        if (keys.isEmpty()) {
            return;
        }
        // Large maps are processed in chunks
        if (map.size > 999) {
            // SQLite's default limit on bound parameters per statement is 999. Larger maps are
            // therefore handed to CallbackAdapter.runInChunks with a ChapterMapFetcher bound to
            // this DAO instead of building one oversized IN list.
            CallbackAdapter.runInChunks(map, new ChapterMapFetcher(0, this));
            return;
        }
        // The explicit column list fixes each column's position. The decoding loop below reads by
        // position 0 to 22 in this exact order, so adding, removing or reordering a column here
        // means renumbering every cursor read.
        StringBuilder query = BooleanFormatUtils.beginQuery("SELECT `updatedTime`,`mangaInfo_site`,`mangaInfo_url`,`mangaInfo_firstChapterUrl`,`mangaInfo_poster`,`mangaInfo_type`,`mangaInfo_names`,`mangaInfo_chapterAmount`,`mangaInfo_genres`,`mangaInfo_ageOfRestriction`,`mangaInfo_status`,`mangaInfo_rating`,`mangaInfo_dateOfReleased`,`mangaInfo_description`,`mangaInfo_seeAlso`,`mangaInfo_linkedMangas`,`mangaInfo_isFavorite`,`mangaInfo_shikiLink`,`chapterData_title`,`chapterData_url`,`chapterData_nextChapterUrl`,`chapterData_pages`,`chapterData_currentPage` FROM `mangaChapter` WHERE `mangaInfo_url` IN (");
        int count = keys.size;
        // Appends one placeholder per key. With 3 keys, the statement has 3 arguments, bound below
        // at positions 1, 2 and 3.
        PlayerUtils.appendPlaceholders(count, query);
        query.append(")");
        RoomStatement acquire = RoomStatement.acquire(count, query.toString());
        // SQL bind positions start at 1, not 0.
        int _argIndex = 1;
        Iterator iterator = keySet.iterator();
        while (((KeyIterator) iterator).hasNext()) {
            String key = (String) iterator.next();
            // A null key is bound as NULL. In SQL, `IN` never matches NULL, so such a key gets no
            // rows.
            if (key == null) {
                acquire.bindNull(_argIndex);
            } else {
                acquire.bindString(_argIndex, key);
            }
            _argIndex++;
        }
        // Runs the statement against the database. The cursor is closed in the finally block even
        // on the early return below.
        Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase) this.database, acquire, false);
        try {
            int urlIndex = CursorColumns.findColumnIndex(cursor, "mangaInfo_url");
            // If the result has no `mangaInfo_url` column, rows cannot be matched to keys, so the
            // lists are left unfilled.
            if (urlIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String it = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                ArrayList chapters;
                // Rows are matched back by URL. A row whose URL is null or not a key is skipped,
                // and several rows with the same URL all go to that key's single list, in cursor
                // order.
                if (it != null && (chapters = (ArrayList) map.getOrDefault(it, null)) != null) {
                    // Positional reads: 0 is `updatedTime` and 1 is `mangaInfo_site`, following
                    // the SELECT list above.
                    long updatedTime = cursor.getLong(0);
                    // The site column is read without a null check and parsed strictly, so a NULL
                    // or unknown stored site throws and stops the whole fill.
                    Site site = parseSite(cursor.getString(1));
                    String url = cursor.isNull(2) ? null : cursor.getString(2);
                    String firstChapterUrl = cursor.isNull(3) ? null : cursor.getString(3);
                    String poster = cursor.isNull(4) ? null : cursor.getString(4);
                    // Each getClass() call only dereferences the converter field; the decoding is
                    // done by the static parse method on the next line.
                    this.imageConverter.getClass();
                    QualityImage poster2 = CommonHelpers.parseQualityImage(poster);
                    String type = cursor.isNull(5) ? null : cursor.getString(5);
                    String names = cursor.isNull(6) ? null : cursor.getString(6);
                    this.namesConverter.getClass();
                    Names names2 = GenreListConverter.parseNames(names);
                    Integer chapterAmount = cursor.isNull(7) ? null : cursor.getInt(7);
                    String genres = cursor.isNull(8) ? null : cursor.getString(8);
                    this.genresConverter.getClass();
                    List genresList = StringListConverter.parseStringList(genres);
                    String ageRestriction = cursor.isNull(9) ? null : cursor.getString(9);
                    String status = cursor.isNull(10) ? null : cursor.getString(10);
                    String rating = cursor.isNull(11) ? null : cursor.getString(11);
                    this.ratingConverter.getClass();
                    Rating rating2 = CommonHelpers.parseRating(rating);
                    String dateReleased = cursor.isNull(12) ? null : cursor.getString(12);
                    String description = cursor.isNull(13) ? null : cursor.getString(13);
                    String seeAlso = cursor.isNull(14) ? null : cursor.getString(14);
                    this.stringListConverter.getClass();
                    List seeAlso2 = CommonHelpers.parseSimpleTitleInfos(seeAlso);
                    String linkedMangas = cursor.isNull(15) ? null : cursor.getString(15);
                    this.stringListConverter.getClass();
                    List linkedMangas2 = CommonHelpers.parseSimpleTitleInfos(linkedMangas);
                    // Booleans are stored as integers: 0 reads as false and any other value reads
                    // as true. A NULL column reads as 0 here, so it becomes false.
                    boolean isFavorite = cursor.getInt(16) != 0;
                    String shikiLinkJson = cursor.isNull(17) ? null : cursor.getString(17);
                    this.shikiLinkConverter.getClass();
                    ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkJson);
                    // The same seventeen decoded values, in the same order, are used to build
                    // MangaInfo in all three read paths. A change to MangaInfo's constructor has
                    // to be made in each of them.
                    MangaInfo mangaInfo = new MangaInfo(site, url, firstChapterUrl, poster2, type, names2, chapterAmount, genresList, ageRestriction, status, rating2, dateReleased, description, seeAlso2, linkedMangas2, isFavorite, shikiLink);
                    String chapterTitle = cursor.isNull(18) ? null : cursor.getString(18);
                    String chapterUrl = cursor.isNull(19) ? null : cursor.getString(19);
                    String nextChapterUrl = cursor.isNull(20) ? null : cursor.getString(20);
                    String pages = cursor.isNull(21) ? null : cursor.getString(21);
                    this.pagesConverter.getClass();
                    List pages2 = CommonHelpers.parseChapterPages(pages);
                    int currentPage = cursor.getInt(22);
                    ChapterData chapterData = new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, pages2, currentPage);
                    // The list is mutated in place, so the caller sees the results through its own
                    // map.
                    chapters.add(new MangaChapterEntity(updatedTime, mangaInfo, chapterData));
                }
            }
        } finally {
            // Releasing the cursor here covers a normal end, the early return and a parse
            // exception.
            cursor.close();
        }
    }

    // Builds a session report from the fields when they hold its properties.
    public final SessionInfo buildSession() {
        // Starts a space-separated list of missing property names. The required ones are database,
        // insertionAdapter, imageConverter, genresConverter, ratingConverter and clearAdapter; the
        // other five fields may be null.
        String missing;
        // Each field is cast to the type of its report property before the null check. If the
        // field is null, the cast passes and the property counts as missing.
        if ((String) database == null) {
            missing = " generator";
        } else {
            missing = "";
        }
        if ((String) insertionAdapter == null) {
            missing = missing.concat(" identifier");
        }
        if ((Long) imageConverter == null) {
            missing = StringJoin.append(missing, " startedAt");
        }
        if ((Boolean) genresConverter == null) {
            missing = StringJoin.append(missing, " crashed");
        }
        if ((AppInfo) ratingConverter == null) {
            missing = StringJoin.append(missing, " app");
        }
        if ((Integer) clearAdapter == null) {
            missing = StringJoin.append(missing, " generatorType");
        }
        // All missing names are reported at once. For example, if only database and clearAdapter
        // are null, the message is "Missing required properties: generator generatorType".
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Argument order decides which field becomes which SessionInfo property. namesConverter is
        // passed as the second Long, and deletionAdapter as the EventList.
        return new SessionInfo((String) database, (String) insertionAdapter, (Long) imageConverter, (Long) namesConverter,
                (Boolean) genresConverter, (AppInfo) ratingConverter, (UserInfo) stringListConverter,
                (OsInfo) shikiLinkConverter, (DeviceInfo) pagesConverter, (EventList) deletionAdapter,
                (Integer) clearAdapter);
    }

    /**
     * Returns every chapter row stored for one manga URL, in whatever order the database returns
     * them. It returns an empty list if there is none.
     */
    public final ArrayList getChaptersByUrl(String url) {
        RoomStatement acquire = RoomStatement.acquire(1, "SELECT * FROM mangaChapter WHERE mangaInfo_url = ?");
        // A null url is bound as NULL. Because `= NULL` is never true in SQL, a null url always
        // yields an empty list.
        if (url == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, url);
        }
        ((AppDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase) this.database, acquire, false);
        try {
            // With `SELECT *`, column positions are not fixed by this query, so each index is
            // looked up by name once, before the row loop.
            int updatedTimeIndex = CursorColumns.requireColumnIndex(cursor, "updatedTime");
            int siteIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_site");
            int urlIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_url");
            int mangaUrlIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_firstChapterUrl");
            int posterIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_poster");
            int typeIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_type");
            int namesIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_names");
            int chapterAmountIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_chapterAmount");
            int genresIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_genres");
            int ageRestrictionIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_ageOfRestriction");
            int statusIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_status");
            int ratingIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_rating");
            int dateOfReleasedIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_dateOfReleased");
            int descriptionIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_description");
            int seeAlsoIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_seeAlso");
            int linkedMangasIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_linkedMangas");
            int isFavoriteIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_isFavorite");
            int shikiLinkIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_shikiLink");
            int chapterTitleIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_title");
            int chapterUrlIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_url");
            int nextChapterUrlIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_nextChapterUrl");
            int pagesIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_pages");
            int currentPageIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_currentPage");
            // The count is known before iterating, so the list is sized to it up front.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long updatedTime = cursor.getLong(updatedTimeIndex);
                // As in fillChapterMap, the site column is parsed without a null check, so a bad
                // site value aborts the whole read.
                String siteStr = cursor.getString(siteIndex);
                Site site = parseSite(siteStr);
                String url2 = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String mangaUrl = cursor.isNull(mangaUrlIndex) ? null : cursor.getString(mangaUrlIndex);
                String poster = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                this.imageConverter.getClass();
                QualityImage poster2 = CommonHelpers.parseQualityImage(poster);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String names = cursor.isNull(namesIndex) ? null : cursor.getString(namesIndex);
                this.namesConverter.getClass();
                Names names2 = GenreListConverter.parseNames(names);
                Integer chapterAmount = cursor.isNull(chapterAmountIndex) ? null : cursor.getInt(chapterAmountIndex);
                String genres = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
                this.genresConverter.getClass();
                List genresList = StringListConverter.parseStringList(genres);
                String ageRestriction = cursor.isNull(ageRestrictionIndex) ? null : cursor.getString(ageRestrictionIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                this.ratingConverter.getClass();
                Rating rating2 = CommonHelpers.parseRating(rating);
                String dateReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String seeAlso = cursor.isNull(seeAlsoIndex) ? null : cursor.getString(seeAlsoIndex);
                this.stringListConverter.getClass();
                List seeAlso2 = CommonHelpers.parseSimpleTitleInfos(seeAlso);
                String linkedMangas = cursor.isNull(linkedMangasIndex) ? null : cursor.getString(linkedMangasIndex);
                this.stringListConverter.getClass();
                List linkedMangas2 = CommonHelpers.parseSimpleTitleInfos(linkedMangas);
                // A stored 0 reads as false and any other integer reads as true.
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                String shikiLinkJson = cursor.isNull(shikiLinkIndex) ? null : cursor.getString(shikiLinkIndex);
                this.shikiLinkConverter.getClass();
                ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkJson);
                MangaInfo mangaInfo = new MangaInfo(site, url2, mangaUrl, poster2, type, names2, chapterAmount, genresList, ageRestriction, status, rating2, dateReleased, description, seeAlso2, linkedMangas2, isFavorite, shikiLink);
                String chapterTitle = cursor.isNull(chapterTitleIndex) ? null : cursor.getString(chapterTitleIndex);
                String chapterUrl = cursor.isNull(chapterUrlIndex) ? null : cursor.getString(chapterUrlIndex);
                String nextChapterUrl = cursor.isNull(nextChapterUrlIndex) ? null : cursor.getString(nextChapterUrlIndex);
                String pages = cursor.isNull(pagesIndex) ? null : cursor.getString(pagesIndex);
                this.pagesConverter.getClass();
                List pages2 = CommonHelpers.parseChapterPages(pages);
                int currentPage = cursor.getInt(currentPageIndex);
                ChapterData chapterData = new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, pages2, currentPage);
                MangaChapterEntity entity = new MangaChapterEntity(updatedTime, mangaInfo, chapterData);
                arrayList.add(entity);
            }
            // The finally block still runs after this return, closing the cursor and releasing the
            // statement.
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    /**
     * Returns one page of a site's mangas, newest first. Each entry pairs one representative
     * chapter row with the full list of chapter rows that share its manga URL.
     */
    public final ArrayList getMangasBySite(Site site, int limit, int offset) {
        // GROUP BY mangaInfo_url yields one row per manga, and the page is ordered by
        // `updatedTime`, newest first. LIMIT and OFFSET page through the result: limit 20 with
        // offset 40 returns rows 41 to 60, the third page of 20.
        RoomStatement acquire = RoomStatement.acquire(3, "SELECT * FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url ORDER BY updatedTime DESC LIMIT ? OFFSET ?");
        // The site is stored as its siteName text, so the filter compares against that same
        // spelling.
        acquire.bindString(1, siteName(site));
        acquire.bindLong(2, limit);
        acquire.bindLong(3, offset);
        ((AppDatabase) this.database).assertNotSuspendingTransaction();
        ((AppDatabase) this.database).beginTransaction();
        try {
            // The page query and the chapter lookup in fillChapterMap run inside one transaction,
            // so both see the same table state.
            Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((AppDatabase) this.database, acquire, true);
            try {
                ArrayList result;
                int updatedTimeIndex = CursorColumns.requireColumnIndex(cursor, "updatedTime");
                int siteIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_site");
                int urlIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_url");
                int mangaUrlIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_firstChapterUrl");
                int posterIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_poster");
                int typeIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_type");
                int namesIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_names");
                int chapterAmountIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_chapterAmount");
                int genresIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_genres");
                int ageRestrictionIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_ageOfRestriction");
                int statusIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_status");
                int ratingIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_rating");
                int dateOfReleasedIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_dateOfReleased");
                int descriptionIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_description");
                int seeAlsoIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_seeAlso");
                int linkedMangasIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_linkedMangas");
                int isFavoriteIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_isFavorite");
                int shikiLinkIndex = CursorColumns.requireColumnIndex(cursor, "mangaInfo_shikiLink");
                int chapterTitleIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_title");
                int chapterUrlIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_url");
                int nextChapterUrlIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_nextChapterUrl");
                int pagesIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_pages");
                int currentPageIndex = CursorColumns.requireColumnIndex(cursor, "chapterData_currentPage");
                // First pass: collect each distinct manga URL on the page as a key with an empty
                // list. Null URLs are not added.
                ArrayMap tmpMap = new ArrayMap();
                while (cursor.moveToNext()) {
                    String key = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    // Checking containsKey keeps an existing list from being replaced when a URL
                    // appears more than once.
                    if (key != null && !tmpMap.containsKey(key)) {
                        tmpMap.put(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the second pass with moveToNext starts
                // again at row one. Without this, the second loop would see no rows.
                cursor.moveToPosition(-1);
                // Fills every collected URL's list with all of its chapter rows in one batched
                // query, or in chunks if more than 999 URLs are collected.
                fillChapterMap(tmpMap);
                // Second pass: build the representative entity for each row and attach the chapter
                // list gathered for its URL.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    long updatedTime = cursor.getLong(updatedTimeIndex);
                    String siteStr = cursor.getString(siteIndex);
                    Site site2 = parseSite(siteStr);
                    String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    String mangaUrl = cursor.isNull(mangaUrlIndex) ? null : cursor.getString(mangaUrlIndex);
                    String poster = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                    this.imageConverter.getClass();
                    QualityImage poster2 = CommonHelpers.parseQualityImage(poster);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String names = cursor.isNull(namesIndex) ? null : cursor.getString(namesIndex);
                    this.namesConverter.getClass();
                    Names names2 = GenreListConverter.parseNames(names);
                    Integer chapterAmount = cursor.isNull(chapterAmountIndex) ? null : cursor.getInt(chapterAmountIndex);
                    String genres = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
                    this.genresConverter.getClass();
                    List genresList = StringListConverter.parseStringList(genres);
                    String ageRestriction = cursor.isNull(ageRestrictionIndex) ? null : cursor.getString(ageRestrictionIndex);
                    String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                    String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                    this.ratingConverter.getClass();
                    Rating rating2 = CommonHelpers.parseRating(rating);
                    String dateReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String seeAlso = cursor.isNull(seeAlsoIndex) ? null : cursor.getString(seeAlsoIndex);
                    this.stringListConverter.getClass();
                    List seeAlso2 = CommonHelpers.parseSimpleTitleInfos(seeAlso);
                    String linkedMangas = cursor.isNull(linkedMangasIndex) ? null : cursor.getString(linkedMangasIndex);
                    this.stringListConverter.getClass();
                    List linkedMangas2 = CommonHelpers.parseSimpleTitleInfos(linkedMangas);
                    boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                    String shikiLinkJson = cursor.isNull(shikiLinkIndex) ? null : cursor.getString(shikiLinkIndex);
                    this.shikiLinkConverter.getClass();
                    ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkJson);
                    MangaInfo mangaInfo = new MangaInfo(site2, url, mangaUrl, poster2, type, names2, chapterAmount, genresList, ageRestriction, status, rating2, dateReleased, description, seeAlso2, linkedMangas2, isFavorite, shikiLink);
                    String chapterTitle = cursor.isNull(chapterTitleIndex) ? null : cursor.getString(chapterTitleIndex);
                    String chapterUrl = cursor.isNull(chapterUrlIndex) ? null : cursor.getString(chapterUrlIndex);
                    String nextChapterUrl = cursor.isNull(nextChapterUrlIndex) ? null : cursor.getString(nextChapterUrlIndex);
                    String pages = cursor.isNull(pagesIndex) ? null : cursor.getString(pagesIndex);
                    this.pagesConverter.getClass();
                    List pages2 = CommonHelpers.parseChapterPages(pages);
                    int currentPage = cursor.getInt(currentPageIndex);
                    ChapterData chapterData = new ChapterData(chapterTitle, chapterUrl, nextChapterUrl, pages2, currentPage);
                    MangaChapterEntity entity = new MangaChapterEntity(updatedTime, mangaInfo, chapterData);
                    // The URL is read again to look up the list filled by fillChapterMap for this
                    // row.
                    String entityKey = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    // A row with a null URL was never added to tmpMap, so it gets a fresh empty
                    // list rather than a lookup.
                    ArrayList chapters = entityKey != null ? (ArrayList) tmpMap.getOrDefault(entityKey, null) : new ArrayList();
                    result.add(new MangaHistoryEntity(entity, chapters));
                }
                ((AppDatabase) this.database).setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                acquire.release();
            }
        } finally {
            ((AppDatabase) this.database).endTransaction();
        }
    }

    /**
     * Creates an instance with every field null. The fields can then be set one by one before
     * buildSession checks the required ones.
     */
    public MangaChapterDao() {}
}
