/*
 * Bundles starting data into one CoubAction value: a non-null shiki URL and response, a position,
 * a list of item types and an Android TV flag. equals compares all five fields in declaration
 * order and stops at the first mismatch, and hashCode folds in the same five, so equal instances
 * hash alike.
 */
package app.calendar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.BooleanFormatUtils;
import app.text.StringBuilderUtils;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

public final class Init implements CoubAction {
    public final String shikiUrl;
    public final CoubResponse response;
    public final int position;
    public final List itemTypes;
    public final boolean isAndroidTv;

    /**
     * Takes an ArrayList but keeps that same list rather than a copy, so later changes to it
     * through the caller's reference show up in itemTypes, equals and hashCode.
     */
    public Init(String shikiUrl, CoubResponse coubResponse, int position, ArrayList itemTypes, boolean isAndroidTv) {
        Intrinsics.checkNotNullParameter(shikiUrl, "shikiUrl");
        Intrinsics.checkNotNullParameter(coubResponse, "response");
        this.shikiUrl = shikiUrl;
        this.response = coubResponse;
        this.position = position;
        this.itemTypes = itemTypes;
        this.isAndroidTv = isAndroidTv;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Init)) {
            return false;
        }
        String thisUrl = this.shikiUrl;
        String otherUrl = ((Init) obj).shikiUrl;
        if (!Intrinsics.areEqual(thisUrl, otherUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((Init) obj).response)) {
            return false;
        }
        if (this.position != ((Init) obj).position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemTypes, ((Init) obj).itemTypes)) {
            return false;
        }
        if (this.isAndroidTv != ((Init) obj).isAndroidTv) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from shikiUrl's hash times 31 plus the response's hash, then times 31. It folds
        // in position and itemTypes with the StringBuilderUtils helpers and adds the flag's hash.
        // For example, hashes 2 and 5 give (5 + 62) * 31 = 2077 before position is mixed in.
        return Boolean.hashCode(this.isAndroidTv) + StringBuilderUtils.combineHash(this.itemTypes, StringBuilderUtils.combineIntHash(this.position, (this.response.hashCode() + (this.shikiUrl.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Init(shikiUrl=");
        builder.append(this.shikiUrl);
        builder.append(", response=");
        builder.append(this.response);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", itemTypes=");
        builder.append(this.itemTypes);
        builder.append(", isAndroidTv=");
        return BooleanFormatUtils.finishWithBoolean(builder, this.isAndroidTv, ")");
    }
}
