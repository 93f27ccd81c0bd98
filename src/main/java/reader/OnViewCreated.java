/*
 * A UI event with no payload, used through the shared INSTANCE. Every OnViewCreated equals every
 * other.
 */
package reader;

public final class OnViewCreated implements UiEvent {
  public static final OnViewCreated INSTANCE = new OnViewCreated();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OnViewCreated)) {
      return false;
    }
    final OnViewCreated other = (OnViewCreated) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 127006803;
  }

  @Override
  public final String toString() {
    return "OnViewCreated";
  }
}
