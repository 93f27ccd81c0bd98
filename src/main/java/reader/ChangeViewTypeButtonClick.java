/*
 * A UI event with no payload for the view-type button.
 */
package reader;

public final class ChangeViewTypeButtonClick implements UiEvent {
  public static final ChangeViewTypeButtonClick INSTANCE = new ChangeViewTypeButtonClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChangeViewTypeButtonClick)) {
      return false;
    }
    final ChangeViewTypeButtonClick other = (ChangeViewTypeButtonClick) o;
    return true;
  }

  /**
   * The hash is a fixed constant because every instance equals every other, so all of them must
   * hash alike.
   */
  @Override
  public final int hashCode() {
    return 1447467862;
  }

  @Override
  public final String toString() {
    return "ChangeViewTypeButtonClick";
  }
}
