/*
 * A content view state that carries a single isScrolling flag. Two states are equal exactly when
 * their flags match.
 */
package reader;

import app.tasks.BooleanFormatUtils;

public final class UpdateScrollState implements ContentViewState {
  public final boolean isScrolling;

  public UpdateScrollState(boolean isScrolling) {
    this.isScrolling = isScrolling;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateScrollState)) {
      return false;
    }
    final UpdateScrollState other = (UpdateScrollState) o;
    return this.isScrolling == other.isScrolling;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states always
    // hash apart.
    return Boolean.hashCode(this.isScrolling);
  }

  @Override
  public final String toString() {
    return BooleanFormatUtils.appendBooleanAndClose(new StringBuilder("UpdateScrollState(isScrolling="), this.isScrolling, ")");
  }
}
