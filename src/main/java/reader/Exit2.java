/*
 * A reader action with no payload that prints as "Exit". Because every instance is equal, hashCode
 * returns one fixed constant.
 */
package reader;

public final class Exit2 implements ReaderAction {
  public static final Exit2 INSTANCE = new Exit2();

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Exit2)) {
      return false;
    }
    final Exit2 other = (Exit2) o;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1094715166;
  }

  @Override
  public final String toString() {
    return "Exit";
  }
}
