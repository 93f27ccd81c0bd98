/*
 * A UI event with no payload for a click on the error root. Code uses the shared INSTANCE, and
 * every instance equals every other.
 */
package reader;

public final class ErrorRootClick implements UiEvent {
  public static final ErrorRootClick INSTANCE = new ErrorRootClick();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ErrorRootClick)) {
      return false;
    }
    final ErrorRootClick other = (ErrorRootClick) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1956620111;
  }

  @Override
  public final String toString() {
    return "ErrorRootClick";
  }
}
