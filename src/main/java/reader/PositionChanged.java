/*
 * A UI event that reports two ints: the current position and the highest position above the
 * viewport. Two events are equal only when both match.
 */
package reader;

import app.text.StringBuilderUtils;

public final class PositionChanged implements UiEvent {
  public final int position;
  public final int highestAboveViewportPosition;

  public PositionChanged(int position, int highestAboveViewportPosition) {
    this.position = position;
    this.highestAboveViewportPosition = highestAboveViewportPosition;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PositionChanged)) {
      return false;
    }
    final PositionChanged other = (PositionChanged) o;
    if (this.position != other.position) {
      return false;
    }
    return this.highestAboveViewportPosition == other.highestAboveViewportPosition;
  }

  @Override
  public final int hashCode() {
    // Position 3 with highest 1 gives 3 * 31 + 1 = 94. Swapping the two values gives 1 * 31 + 3 =
    // 34, so order matters.
    int hash = Integer.hashCode(this.position) * 31;
    return Integer.hashCode(this.highestAboveViewportPosition) + hash;
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendIntAndClose(new StringBuilder("PositionChanged(position=").append(this.position).append(", highestAboveViewportPosition="), this.highestAboveViewportPosition, ")");
  }
}
