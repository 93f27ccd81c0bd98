/*
 * A UI event that names the chapter the reader switched to by its URL. Equality, hashing and the
 * text form all rest on that single field.
 */
package reader;

import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterChanged implements UiEvent {
  public final String newChapterUrl;

  public ChapterChanged(String newChapterUrl) {
    // The URL is required, and a null argument throws here. This is what lets hashCode call
    // newChapterUrl.hashCode() with no null check.
    Intrinsics.checkNotNullParameter(newChapterUrl, "newChapterUrl");
    this.newChapterUrl = newChapterUrl;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChapterChanged)) {
      return false;
    }
    final ChapterChanged other = (ChapterChanged) o;
    if (!Intrinsics.areEqual(this.newChapterUrl, other.newChapterUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.newChapterUrl.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendStringAndClose(new StringBuilder("ChapterChanged(newChapterUrl="), this.newChapterUrl, ")");
  }
}
