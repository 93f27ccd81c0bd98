/*
 * A UI event with no payload, used through the shared INSTANCE.
 */
package reader;

public final class RefreshImagesClick implements UiEvent {
  public static final RefreshImagesClick INSTANCE = new RefreshImagesClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RefreshImagesClick)) {
      return false;
    }
    final RefreshImagesClick other = (RefreshImagesClick) o;
    return true;
  }

  /**
   * The hash is a fixed constant: every instance is equal, so every instance must hash the same.
   */
  @Override
  public final int hashCode() {
    return -2022397370;
  }

  @Override
  public final String toString() {
    return "RefreshImagesClick";
  }
}
