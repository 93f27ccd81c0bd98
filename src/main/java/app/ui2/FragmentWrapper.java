package app.ui2;

import base.FragmentContextWrapper;
import base.StatsCollector;

/**
 * Adds nothing beyond passing the StatsCollector to FragmentContextWrapper.
 */
public final class FragmentWrapper extends FragmentContextWrapper {
  public FragmentWrapper(StatsCollector sc) {
    super(sc);
  }
}
