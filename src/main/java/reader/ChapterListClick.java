/*
 * A UI event with no payload for a chapter-list click. Code uses the shared INSTANCE, and any two
 * ChapterListClick objects compare equal.
 */
package reader;

public final class ChapterListClick implements UiEvent {
  public static final ChapterListClick INSTANCE = new ChapterListClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChapterListClick)) {
      return false;
    }
    final ChapterListClick other = (ChapterListClick) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1470818258;
  }

  @Override
  public final String toString() {
    return "ChapterListClick";
  }
}
