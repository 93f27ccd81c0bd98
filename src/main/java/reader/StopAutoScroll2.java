/*
 * A reader action with no payload that prints as "StopAutoScroll". Code uses the shared INSTANCE,
 * and all instances compare equal.
 */
package reader;

public final class StopAutoScroll2 implements ReaderAction {
  public static final StopAutoScroll2 INSTANCE = new StopAutoScroll2();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StopAutoScroll2)) {
      return false;
    }
    final StopAutoScroll2 other = (StopAutoScroll2) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1051691262;
  }

  @Override
  public final String toString() {
    return "StopAutoScroll";
  }
}
