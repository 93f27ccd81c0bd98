/*
 * A UI event with no payload for a back press; code uses the shared INSTANCE, and equals treats
 * any two BackClick objects as equal.
 */
package reader;

public final class BackClick implements UiEvent {
  public static final BackClick INSTANCE = new BackClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BackClick)) {
      return false;
    }
    final BackClick other = (BackClick) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return -2105106544;
  }

  @Override
  public final String toString() {
    return "BackClick";
  }
}
