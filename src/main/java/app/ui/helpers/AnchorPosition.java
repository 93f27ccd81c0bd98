/*
 * Eight anchor positions, each carrying a value equal to its declaration index, from BOTTOM_LEFT
 * at 0 to MIDDLE_BOTTOM at 7.
 */
package app.ui.helpers;

public enum AnchorPosition {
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

  // (e7.a_2 and E3.f_2.V: Kotlin's EnumEntries and enumEntries)
  public static kotlin.enums.EnumEntries getEntries() {
    return ENTRIES;
  }

  /**
   * Filled once in the static block, so getEntries hands out the same list every time.
   */
  private static final kotlin.enums.EnumEntries ENTRIES;

  static {
    AnchorPosition[] EntriesValues = values();
    ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(EntriesValues);
  }
}
