/*
 * Immutable UI event that carries one URL string. Equality, hashing and text form depend only on
 * that URL, so two clicks on the same URL compare equal.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class OpenInShikimoriClick implements UiEvent {
    public final String shikiUrl;

    public OpenInShikimoriClick(String shikiUrl) {
        this.shikiUrl = shikiUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenInShikimoriClick)) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls on either side, so two events whose URLs are both null
        // still count as equal here.
        if (!Intrinsics.areEqual(this.shikiUrl, ((OpenInShikimoriClick) obj).shikiUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.shikiUrl.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.finishWith(new StringBuilder("OpenInShikimoriClick(shikiUrl="), this.shikiUrl, ")");
    }
}
