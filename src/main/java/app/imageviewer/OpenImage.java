/*
 * Holds one image URL as a value: equality and hashing use the url alone. For example, two
 * OpenImage("a.png") objects are equal and share a hash code.
 */
package app.imageviewer;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class OpenImage {
	public final String url;

	public OpenImage(String url) {
		// A null url throws here, so hashCode and equals never see a null url.
		Intrinsics.checkNotNullParameter(url, "url");

		this.url = url;
	}

	@Override
    public String toString() {
		return StringBuilderUtils.appendAndBuild(new StringBuilder("OpenImage(url="), url, ")");
	}

	@Override
    public int hashCode() {
		return this.url.hashCode();
	}

	@Override
    public boolean equals(Object object) {
		if (this == object) return true;

		if (!(object instanceof OpenImage)) return false;

		OpenImage other = (OpenImage) object;
		if (!Intrinsics.areEqual(this.url, other.url)) return false;

		return true;
	}
}
