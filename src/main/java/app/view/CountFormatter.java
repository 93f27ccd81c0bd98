/*
 * Holds a non-null TitleActionDispatcher and a digit-grouping number format.
 */
package app.view;

import app.media.Intrinsics;

import app.titles3.TitleActionDispatcher;

import java.text.DecimalFormat;

public final class CountFormatter {
    public final TitleActionDispatcher onActionProvider;
    public final DecimalFormat countFormat;

    public CountFormatter(TitleActionDispatcher titleActionDispatcher) {
        Intrinsics.checkParameter(titleActionDispatcher, "onActionProvider");
        this.onActionProvider = titleActionDispatcher;
        // Groups digits in threes with the locale separator: 1234567 becomes 1,234,567 where that
        // separator is a comma.
        this.countFormat = new DecimalFormat("###,###,###,###");
    }
}
