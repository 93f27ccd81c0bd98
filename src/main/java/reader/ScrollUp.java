/*
 * A reader action with no payload, used through the shared INSTANCE. Every ScrollUp equals every
 * other and returns one fixed hash.
 */
package reader;

public final class ScrollUp implements ReaderAction {
  public static final ScrollUp INSTANCE = new ScrollUp();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScrollUp)) {
      return false;
    }
    final ScrollUp other = (ScrollUp) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1816182856;
  }

  @Override
  public final String toString() {
    return "ScrollUp";
  }
}
