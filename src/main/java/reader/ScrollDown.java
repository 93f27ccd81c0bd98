/*
 * A reader action with no payload, used through the shared INSTANCE. Any two ScrollDown objects
 * compare equal and share one fixed hash.
 */
package reader;

public final class ScrollDown implements ReaderAction {
  public static final ScrollDown INSTANCE = new ScrollDown();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScrollDown)) {
      return false;
    }
    final ScrollDown other = (ScrollDown) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1594498831;
  }

  @Override
  public final String toString() {
    return "ScrollDown";
  }
}
