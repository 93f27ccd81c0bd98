/*
 * A reader action holding a single int position for the pager. Two actions are equal exactly when
 * their positions match.
 */
package reader;

import app.text.StringBuilderUtils;

public final class FastScrollPager implements ReaderAction {
  public final int position;

  public FastScrollPager(int position) {
    this.position = position;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FastScrollPager)) {
      return false;
    }
    final FastScrollPager other = (FastScrollPager) o;
    if (this.position != other.position) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so position 7 hashes to 7 and any actions that
    // are equal share a hash.
    return Integer.hashCode(this.position);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("FastScrollPager(position="), this.position, ")");
  }
}
