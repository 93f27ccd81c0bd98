/*
 * A content view state that carries the next chapter's URL, which may be null. Equality and
 * hashing both accept null, so two states that both lack a URL are equal.
 */
package reader;

import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateNextChapterUrl implements ContentViewState {
  public final String nextChapterUrl;

  public UpdateNextChapterUrl(String nextChapterUrl) {
    this.nextChapterUrl = nextChapterUrl;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateNextChapterUrl)) {
      return false;
    }
    final UpdateNextChapterUrl other = (UpdateNextChapterUrl) o;
    // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so no separate
    // null branch is needed.
    if (!Intrinsics.areEqual(this.nextChapterUrl, other.nextChapterUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null URL hashes to 0, which matches the convention MangaReaderState uses for its nullable
    // fields.
    final String nextChapterUrl = this.nextChapterUrl;
    return nextChapterUrl == null ? 0 : nextChapterUrl.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendStringAndClose(new StringBuilder("UpdateNextChapterUrl(nextChapterUrl="), this.nextChapterUrl, ")");
  }
}
