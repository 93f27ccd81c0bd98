/*
 * A UI event with no payload for a next-chapter click. Code uses the shared INSTANCE, and any two
 * instances compare equal.
 */
package reader;

public final class NextChapterClick implements UiEvent {
  public static final NextChapterClick INSTANCE = new NextChapterClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NextChapterClick)) {
      return false;
    }
    final NextChapterClick other = (NextChapterClick) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return -971431361;
  }

  @Override
  public final String toString() {
    return "NextChapterClick";
  }
}
