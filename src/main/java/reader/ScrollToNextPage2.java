/*
 * A reader action that carries a target int position. It prints as "ScrollToNextPage", and two
 * actions are equal exactly when their positions match.
 */
package reader;

import app.text.StringBuilderUtils;

public final class ScrollToNextPage2 implements ReaderAction {
  public final int position;

  public ScrollToNextPage2(int position) {
    this.position = position;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScrollToNextPage2)) {
      return false;
    }
    final ScrollToNextPage2 other = (ScrollToNextPage2) o;
    if (this.position != other.position) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int unchanged, so position 4 hashes to 4.
    return Integer.hashCode(this.position);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("ScrollToNextPage(position="), this.position, ")");
  }
}
