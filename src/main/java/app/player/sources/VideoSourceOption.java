/*
 * Six video source options, each pairing an order that matches its declaration position (LOCAL 0
 * up to UNKNOWN 5) with a string resource id.
 */
package app.player.sources;

public enum VideoSourceOption {
  LOCAL(0, 2131952226),
  EVVOVIK(1, 2131952225),
  CVH(2, 2131952224),
  ANIBOOM(3, 2131952223),
  SIBNET(4, 2131952227),
  UNKNOWN(5, 2131952228);

  private final int order;
  private final int titleRes;

  VideoSourceOption(int _order, int _titleRes) {
    this.order = _order;
    this.titleRes = _titleRes;
  }

  public final int getOrder() {
    return order;
  }

  public final int getTitleRes() {
    return titleRes;
  }


  public static kotlin.enums.EnumEntries getEntries() {
    return ENTRIES;


  }

  /**
   * Built once in the static block from values(), so getEntries returns the same instance on every
   * call.
   */
  private static final kotlin.enums.EnumEntries ENTRIES;


  static {
    VideoSourceOption[] optionValues = values();
    ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(optionValues);
  }

}
