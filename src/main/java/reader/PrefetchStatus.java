/*
 * Three prefetch phases. entries lists them in declaration order: IDLE, LOADING, ERROR.
 */
package reader;

import enumutil.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

public enum PrefetchStatus {
  IDLE,
  LOADING,
  ERROR;

  private static final EnumEntries entries = EnumEntriesFactory.entriesOf(PrefetchStatus.values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
