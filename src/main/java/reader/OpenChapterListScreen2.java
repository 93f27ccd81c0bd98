/*
 * A reader action that carries one MangaInfo. Equality and hashing delegate wholly to that object,
 * and toString prints "OpenChapterListScreen".
 */
package reader;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class OpenChapterListScreen2 implements ReaderAction {
  public final MangaInfo mangaInfo;

  public OpenChapterListScreen2(MangaInfo mangaInfo) {
    // Null info throws here, so hashCode can call mangaInfo.hashCode() directly.
    Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
    this.mangaInfo = mangaInfo;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OpenChapterListScreen2)) {
      return false;
    }
    final OpenChapterListScreen2 other = (OpenChapterListScreen2) o;
    if (!Intrinsics.areEqual(this.mangaInfo, other.mangaInfo)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.mangaInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "OpenChapterListScreen(mangaInfo=" + this.mangaInfo + ")";
  }
}
