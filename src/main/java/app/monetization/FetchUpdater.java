package app.monetization;

/**
 * The result of ChapterRepository.loadChapter: Success with the chapter, or Failure.
 */
public interface FetchUpdater {
}
