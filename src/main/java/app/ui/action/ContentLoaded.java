/*
 * Player event for loaded title content, together with two feature flags. Equality needs the title
 * info and both flags to match, so a change in either flag alone gives a distinct event.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.calendar.flows.Utils;
import ru.bramemex.aniblast.domain.models.TitleInfo;

public final class ContentLoaded implements PlayerEvent {
    public final TitleInfo titleInfo;
    public final boolean isStartEnabled;
    public final boolean isShikimoriEnabled;

    public ContentLoaded(TitleInfo titleInfo, boolean isStartEnabled, boolean isShikimoriEnabled) {
        this.titleInfo = titleInfo;
        this.isStartEnabled = isStartEnabled;
        this.isShikimoriEnabled = isShikimoriEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentLoaded)) {
            return false;
        }
        ContentLoaded that = (ContentLoaded) other;
        // Title info is compared first. The two flags are then checked in declaration order, and
        // the first mismatch returns false.
        if (!Intrinsics.areEqual(this.titleInfo, that.titleInfo)) {
            return false;
        }
        if (this.isStartEnabled != that.isStartEnabled) {
            return false;
        }
        if (this.isShikimoriEnabled != that.isShikimoriEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the hash of isShikimoriEnabled to the value Utils.hashBoolean derives from
        // isStartEnabled, titleInfo's hash multiplied by 31, and 31. Because all three fields feed
        // the result, events that are equal by equals hash alike.
        return Boolean.hashCode(this.isShikimoriEnabled) + Utils.hashBoolean(this.isStartEnabled, this.titleInfo.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ContentLoaded(titleInfo=" + this.titleInfo + ", isStartEnabled=" + this.isStartEnabled + ", isShikimoriEnabled=" + this.isShikimoriEnabled + ')';
    }
}
