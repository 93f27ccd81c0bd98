/*
 * Bundles what the title-list reducer reads: the action provider handed to each item's click and
 * menu callbacks, and the EventFilter whose two list filters narrow titles.
 */
package app.title.flow;

import app.events.EventFilter;

import kotlin.jvm.internal.Intrinsics;

public final class TitleListEnvironment {
    public final EventFilter cache;
    public final AppComponents actionProvider;

    public TitleListEnvironment(AppComponents actionProvider, EventFilter cache) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.actionProvider = actionProvider;
        this.cache = cache;
    }
}
