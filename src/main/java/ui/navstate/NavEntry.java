/*
 * Immutable holder pairing a NavItem with a tab id, an ExceptionEventLimit stored as menu, and a
 * ReportPolicy stored as navView; it only stores them.
 */
package ui.navstate;

import app.view.traversal.ExceptionEventLimit;

public final class NavEntry {
    public final NavItem item;
    public final long tabId;
    public final ReportPolicy navView;
    public final ExceptionEventLimit menu;

    public NavEntry(long tabId, NavItem item, ExceptionEventLimit menu, ReportPolicy navView) {
        this.tabId = tabId;
        this.item = item;
        this.menu = menu;
        this.navView = navView;
    }
}
