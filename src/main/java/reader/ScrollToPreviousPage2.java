/*
 * A reader action that carries a target int position. It prints as "ScrollToPreviousPage", and two
 * actions are equal only when their positions match.
 */
package reader;

import app.text.StringBuilderUtils;

public final class ScrollToPreviousPage2 implements ReaderAction {
  public final int position;

  public ScrollToPreviousPage2(int position) {
    this.position = position;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScrollToPreviousPage2)) {
      return false;
    }
    final ScrollToPreviousPage2 other = (ScrollToPreviousPage2) o;
    if (this.position != other.position) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode is the identity on ints, so ScrollToPreviousPage2(2) hashes to 2.
    return Integer.hashCode(this.position);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("ScrollToPreviousPage(position="), this.position, ")");
  }
}
