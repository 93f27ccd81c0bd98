package app.ui.helpers;

public enum AnchorPosition {
  /**
   * Values follow declaration order, so getValue() equals ordinal(); keep them in step if entries
   * are reordered.
   */
  BOTTOM_LEFT(0),
  BOTTOM_RIGHT(1),
  TOP_LEFT(2),
  TOP_RIGHT(3),
  MIDDLE_LEFT(4),
  MIDDLE_RIGHT(5),
  MIDDLE_TOP(6),
  MIDDLE_BOTTOM(7);

  private final int value;

  AnchorPosition(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  public static e7.a_2 getEntries() {
    return ENTRIES;
  }

  private static final e7.a_2 ENTRIES;

  static {
    AnchorPosition[] EntriesValues = values();
    ENTRIES = E3.f_2.V(EntriesValues);
  }
}
