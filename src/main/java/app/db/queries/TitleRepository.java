/*
 * Owns the Room database for titles and the write helpers built on it: an insert adapter, a delete
 * adapter and two write statements. It also converts TitleType to and from the strings ANIME and
 * MANGA that the titleType column holds.
 */
package app.db.queries;

import app.core.WorkStopper;
import app.core.WorkTaskDispatcher;

import androidx.room.RoomDatabase;

import ru.bramemex.aniblast.data.source.AppDataBase;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleRepository
implements ListCollector {
    public final RoomDatabase database;
    public final WorkTaskDispatcher insertAdapter;
    public final WorkStopper deleteAdapter;
    public final WriteStatements clearStatement;
    public final WriteStatements updateStatement;

    public TitleRepository(AppDataBase appDataBase) {
        this.database = appDataBase;
        this.insertAdapter = new WorkTaskDispatcher(this, appDataBase, 13);
        this.deleteAdapter = new WorkStopper(this, appDataBase, 7);
        this.clearStatement = new WriteStatements(appDataBase, 27);
        this.updateStatement = new WriteStatements(appDataBase, 28);
    }

    /**
     * Matching is exact and case-sensitive. "ANIME" gives ANIME and "MANGA" gives MANGA, while
     * "anime" or any other text throws IllegalArgumentException; a null value throws
     * NullPointerException from equals.
     */
    public static TitleType parseTitleType(TitleRepository titleRepository, String value) {
        if (!value.equals("ANIME")) {
            if (value.equals("MANGA")) {
                return TitleType.MANGA;
            }
            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
        return TitleType.ANIME;
    }

    /**
     * The inverse of parseTitleType: MANGA maps to "MANGA", ANIME falls through to "ANIME", and
     * any other constant throws IllegalArgumentException.
     */
    public static String titleTypeToString(TitleType titleType) {
        switch (titleType) {
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + (Object)titleType);
            }
            case MANGA: {
                return "MANGA";
            }
            case ANIME: 
        }
        return "ANIME";
    }
}
