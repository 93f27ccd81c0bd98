/*
 * A reader action holding a single int position for the webcomics view. Two actions are equal only
 * when their positions match.
 */
package reader;

import app.text.StringBuilderUtils;

public final class FastScrollWebcomics implements ReaderAction {
  public final int position;

  public FastScrollWebcomics(int position) {
    this.position = position;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FastScrollWebcomics)) {
      return false;
    }
    final FastScrollWebcomics other = (FastScrollWebcomics) o;
    if (this.position != other.position) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int unchanged, so FastScrollWebcomics(12) hashes to 12.
    return Integer.hashCode(this.position);
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("FastScrollWebcomics(position="), this.position, ")");
  }
}
