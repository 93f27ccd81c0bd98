/*
 * The three loading phases. entries lists them in declaration order: LOADING, LOADED, ERROR.
 */
package reader;

import enumutil.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum LoadingState {
  LOADING,
  LOADED,
  ERROR;

  private static final EnumEntries entries = EnumEntriesFactory.entriesOf(LoadingState.values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
