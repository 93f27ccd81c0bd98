/*
 * A UI event with no payload, used through the shared INSTANCE.
 */
package reader;

public final class EnsureNextChapterPrefetched implements UiEvent {
  public static final EnsureNextChapterPrefetched INSTANCE = new EnsureNextChapterPrefetched();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EnsureNextChapterPrefetched)) {
      return false;
    }
    final EnsureNextChapterPrefetched other = (EnsureNextChapterPrefetched) o;
    return true;
  }

  /**
   * The hash is a fixed constant: equals returns true for any two instances, so all of them must
   * produce the same hash.
   */
  @Override
  public final int hashCode() {
    return -1508626015;
  }

  @Override
  public final String toString() {
    return "EnsureNextChapterPrefetched";
  }
}
