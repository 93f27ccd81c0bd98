/*
 * Supplies the SQL text for one write statement, chosen by statementType, to Room's
 * SharedSQLiteStatement, which compiles it and lets callers bind the ? placeholders and execute
 * it. The returned text depends only on statementType, so each instance stands for a single fixed
 * statement.
 */
package app.db.queries;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WriteStatements extends SharedSQLiteStatement {
   /**
    * Fixed at construction; values 0 to 28 pick a listed statement and any other value gets the
    * default one.
    */
   public final int statementType;

   public WriteStatements(RoomDatabase database, int statementType) {
      super(database);
      this.statementType = statementType;
   }

   @Override
   public final String createQuery() {
      switch(this.statementType) {
      case 0:
         return "UPDATE animeInfo SET isFavorite = 0 WHERE url = ?";
      case 1:
         // Prunes anime rows that nothing refers to: a row is deleted only if it is not a favorite
         // and its url is in none of three sets: episodes downloaded with status DONE to a
         // non-empty path, list memberships, and new-episode subscriptions. A non-favorite with
         // one such episode is kept.
         return "\n        DELETE FROM animeInfo\n        WHERE isFavorite = 0\n          AND url NOT IN (SELECT DISTINCT animeUrl FROM downloadedEpisode WHERE status = 'DONE' AND localFilePath != '')\n          AND url NOT IN (SELECT DISTINCT titleUrl FROM title_list_membership)\n          AND url NOT IN (SELECT url FROM newEpisodesSubscription)\n        ";
      case 2:
         return "DELETE FROM mangaChapter WHERE mangaInfo_url = ?";
      case 3:
         return "DELETE FROM download_preferences WHERE animeUrl = ?";
      case 4:
         return "DELETE FROM download_preferences";
      case 5:
         return "DELETE FROM downloadedChapter WHERE id = ?";
      case 6:
         // Every in-progress state, DOWNLOADING, SEARCH_LINKS or QUEUED, becomes ERROR with
         // progress reset to 0; rows in other states are untouched.
         return "UPDATE downloadedChapter SET status = 'ERROR', progress = 0 WHERE status IN ('DOWNLOADING', 'SEARCH_LINKS', 'QUEUED')";
      case 7:
         return "UPDATE downloadedChapter SET progress = ?, status = ?, updatedTime = ? WHERE id = ?";
      case 8:
         return "UPDATE downloadedChapter SET localPagesDir = ? WHERE id = ?";
      case 9:
         return "UPDATE downloadedChapter SET pageUrlsJson = ?, totalPages = ? WHERE id = ?";
      case 10:
         return "DELETE FROM downloadedChapter WHERE chapterUrl = ?";
      case 11:
         return "DELETE FROM downloadedChapter";
      case 12:
         return "DELETE FROM downloadedChapter WHERE mangaUrl = ?";
      case 13:
         // Unlike the chapter version in case 6, the new status and the three matched statuses are
         // all bound as parameters, four values in total.
         return "UPDATE downloadedEpisode SET status = ?, progress = 0 WHERE status IN (?, ?, ?)";
      case 14:
         return "DELETE FROM downloadedEpisode";
      case 15:
         return "UPDATE downloadedEpisode SET progress = ?, status = ?, updatedTime = ? WHERE id = ?";
      case 16:
         return "UPDATE downloadedEpisode SET localFilePath = ? WHERE id = ?";
      case 17:
         return "UPDATE downloadedEpisode SET voiceActing = ?, quality = ?, fragments = ? WHERE id = ?";
      case 18:
         return "DELETE FROM downloadedEpisode WHERE id = ?";
      case 19:
         return "DELETE FROM downloadedEpisode WHERE animeUrl = ? AND episodeNumber = ?";
      case 20:
         return "DELETE FROM downloadedEpisode WHERE animeUrl = ?";
      case 21:
         return "UPDATE mangaInfo SET isFavorite = 0 WHERE url = ?";
      case 22:
         // Same pruning rule as case 1, applied to manga, but without the subscription check.
         return "\n        DELETE FROM mangaInfo\n        WHERE isFavorite = 0\n          AND url NOT IN (SELECT DISTINCT mangaUrl FROM downloadedChapter WHERE status = 'DONE' AND localPagesDir != '')\n          AND url NOT IN (SELECT DISTINCT titleUrl FROM title_list_membership)\n        ";
      case 23:
         return "DELETE FROM newEpisodesSubscription WHERE url = ?";
      case 24:
         return "DELETE FROM pending_download_selections WHERE id = ?";
      case 25:
         return "DELETE FROM pending_download_selections WHERE animeUrl = ? AND episodeNumber = ?";
      case 26:
         return "DELETE FROM pending_download_selections";
      case 27:
         return "DELETE FROM title_list WHERE id = ?";
      case 28:
         return "UPDATE title_list SET sortOrder = ? WHERE id = ?";
      default:
         // Reached by 29 and by any value outside 0 to 28, including negative ones.
         return "DELETE FROM title_list_membership WHERE listId = ? AND titleUrl = ?";
      }
   }
}
