/*
 * A UI event with no payload, used through the shared INSTANCE.
 */
package reader;

public final class EnsureChapterAdsLoaded implements UiEvent {
  public static final EnsureChapterAdsLoaded INSTANCE = new EnsureChapterAdsLoaded();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EnsureChapterAdsLoaded)) {
      return false;
    }
    final EnsureChapterAdsLoaded other = (EnsureChapterAdsLoaded) o;
    return true;
  }

  /**
   * The hash is a fixed constant because every instance is equal to every other, so they must
   * share one hash.
   */
  @Override
  public final int hashCode() {
    return 82369815;
  }

  @Override
  public final String toString() {
    return "EnsureChapterAdsLoaded";
  }
}
