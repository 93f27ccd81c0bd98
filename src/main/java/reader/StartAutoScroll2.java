/*
 * A reader action with no payload that prints as "StartAutoScroll". Code uses the shared INSTANCE,
 * and any two instances compare equal.
 */
package reader;

public final class StartAutoScroll2 implements ReaderAction {
  public static final StartAutoScroll2 INSTANCE = new StartAutoScroll2();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StartAutoScroll2)) {
      return false;
    }
    final StartAutoScroll2 other = (StartAutoScroll2) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return -287805090;
  }

  @Override
  public final String toString() {
    return "StartAutoScroll";
  }
}
